package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * Base of an ad chain: the loaders of one ad position (from the head along their next links), the
 * chain's state, and the hooks that {@link AdChainLoader} fills with its rules. A chain picks one
 * loaded ad and hands it, or the failure, to its listener; without one it goes on to the next chain.
 */
public abstract class BaseAdLoader {
    private static final AdChainManager MANAGER = new AdChainManager();

    public final String tag;
    public AdListener listener;
    public final AdLoader head;
    public final int position;
    /** Loaders whose ad came after the chain had answered: kept for a later request or another chain. */
    public final List<AdLoader> pending = new ArrayList<>();
    /** The chain has taken its ad. */
    public boolean busy;
    /** The chain's wait ran out and it answered. */
    public boolean requested;
    /** The chain is handing its ad out. */
    public boolean loading;
    /** The chain holds pending ads. */
    public boolean queued;
    /** The chain was released. */
    public boolean cancelled;
    public BaseAdLoader nextChain;
    public final XYAdHandler handler;
    public final StringBuffer logBuffer = new StringBuffer();
    /** The loader the chain took; a loader whose floor price does not beat it is not requested. */
    public AdLoader bestLoader;
    public final Handler callbackHandler = new Handler(Looper.getMainLooper());
    public final long retryDelay;
    public final BaseAdLoader chainNode = this;
    /** How many ads the chain has handed out. */
    public int adIndex;

    public BaseAdLoader(AdConfig config) {
        tag = config.tag;
        position = config.position;
        head = config.head;
        listener = config.listener;
        handler = config.handler;
        retryDelay = config.retryDelay;
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            bindLoader(loader);
        }
    }

    public abstract void startLoading();

    public abstract void scheduleNext();

    /** The ad to show: this chain's, else the next chain's; null when there is none. */
    public abstract AdLoader pollLoader(boolean allowTimeout);

    public abstract LoaderQueue getChain();

    /** A loader's ad came in. */
    public abstract void onAdAdded(AdLoader loader);

    /** A loader settled without an ad. */
    public abstract void onAdPrepared(AdLoader loader);

    public abstract void addObserver(Observer observer);

    /** Stops what is pending: the loaders not yet requested, and the outcome of those still loading. */
    public void release() {
        cancelled = true;
        callbackHandler.removeCallbacksAndMessages(null);
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            loader.chain = null;
        }
        pending.clear();
        queued = false;
        getManager().removeFromChain(chainNode);
    }

    public AdChainManager getManager() {
        return MANAGER;
    }

    public BaseAdLoader getNextChain() {
        return nextChain;
    }

    public String getTag() {
        return tag;
    }

    /** The index-th loader of the chain with an ad to show (a chain serves one position). */
    public AdLoader getLoaderAt(int position, int index) {
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (loader.isUsable() && index-- == 0) {
                return loader;
            }
        }
        return null;
    }

    /** Takes the first loader of the list with an ad to show out of it. */
    public static AdLoader pickFirst(List<AdLoader> loaders) {
        for (AdLoader loader : loaders) {
            if (loader.isUsable()) {
                loaders.remove(loader);
                return loader;
            }
        }
        return null;
    }

    /** The first pending loader with an ad to show, left among the pending ones when {@code keep}. */
    public AdLoader takeLoader(boolean keep) {
        AdLoader loader = pickFirst(pending);
        if (loader != null && keep) {
            pending.add(0, loader);
        }
        return loader;
    }

    public boolean hasPendingAd() {
        for (AdLoader loader : pending) {
            if (loader.isUsable()) {
                return true;
            }
        }
        return false;
    }

    public void selectLoader(AdLoader loader) {
        bestLoader = loader;
    }

    /** The loader the chain took, while its ad can still be shown. */
    public AdLoader peekLoader() {
        return bestLoader != null && bestLoader.isUsable() ? bestLoader : null;
    }

    public boolean hasAvailableAd() {
        return peekLoader() != null;
    }

    /** Hands what the loader's ad does (or else the taken loader's) to the chain's listener. */
    public boolean attachLoader(AdLoader loader) {
        AdLoader attached = loader != null ? loader : peekLoader();
        if (attached == null) {
            return false;
        }
        attached.listener = listener;
        return true;
    }

    public void bindLoader(AdLoader loader) {
        loader.chain = this;
    }

    /** A loaded loader's price: the bid its source parsed when the placement bids. */
    public void prepareLoader(AdLoader loader) {
        if (loader.getSource().isEcpmEnabled()) {
            loader.price = loader.getSource().getEcpm();
        }
    }

    /** The loader's ad was handed out. */
    public void finishLoad(AdLoader loader) {
        loading = false;
        if (loader != null) {
            adIndex++;
        }
    }

    public void recordLoader(AdLoader loader) {
        logBuffer.append(loader.getName()).append(' ').append(loader.getStatus()).append(' ')
                .append(loader.getPrice()).append('\n');
    }

    public void reportLoad(int position, AdLoader loader) {
        if (handler != null) {
            handler.log(position + " " + loader.getName() + " " + loader.getPrice());
        }
    }

    public boolean canNotify() {
        return handler != null && !cancelled;
    }

    /** Ends the chain's request; with {@code clearBest} later loaders are measured against no taken one. */
    public void resetRequest(boolean clearBest) {
        loading = false;
        if (clearBest) {
            bestLoader = null;
        }
    }

    /** Drops pending loaders whose ad can no longer be shown. */
    public void refreshState() {
        pending.removeIf(loader -> !loader.isUsable());
        queued = !pending.isEmpty();
    }

    /** No loader of the chain is still due: each has settled or is passed over for its floor price. */
    public boolean isSettled() {
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (isDue(loader)) {
                return false;
            }
        }
        return true;
    }

    /** No loader still due might beat the loader's price. */
    public boolean canShow(AdLoader loader) {
        for (AdLoader other = head; other != null; other = other.getNext()) {
            if (other != loader && isDue(other) && other.getFloorPrice() > loader.getPrice()) {
                return false;
            }
        }
        return true;
    }

    private boolean isDue(AdLoader loader) {
        return !loader.ready && (loader.getStatus() == AdLoader.LOADING || bestLoader == null
                || bestLoader.getFloorPrice() < loader.getFloorPrice());
    }
}
