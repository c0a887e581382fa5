package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Where a chain stands: the first settled loader worth having, and the loader it waits for. */
public class LoaderQueue {
    public AdLoader first;
    public AdLoader selected;
}
