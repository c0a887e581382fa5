package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

/** One ad chain's settings: its tag and ad position, its loaders (the head, linked by next), listener, handler, and how long it waits for its loaders. */
public class AdConfig {
    public String tag;
    public int position;
    public AdLoader head;
    public AdListener listener;
    public XYAdHandler handler;
    public long retryDelay = 3000;
}
