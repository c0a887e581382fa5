package com.cyridor.yun.major.adcore.ad.loader;

import java.util.function.Function;

import unnamed.AbstractAdAdapter;
import unnamed.AdError;
import unnamed.AdErrorListener;
import unnamed.AdListener;
import unnamed.BaseAdLoader;

/**
 * One link of an ad chain: an ad adapter (its source) with the loader's id, name and floor price.
 * It is its source's listener: the load's outcome goes to its chain, what the shown ad does goes
 * to the listener the chain attached.
 */
public class AdLoader implements AdListener, AdErrorListener {
    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int LOADED = 2;
    public static final int FAILED = 3;
    public static final int PREPARED = 4;
    /** How long a loaded ad stays good to show. */
    public static final long EXPIRY_MILLIS = 30 * 60 * 1000L;

    private final String id;
    private final String name;
    private final double floorPrice;
    private final AbstractAdAdapter source;
    public AdLoader next;
    /** The floor price, or once loaded the bid its source parsed when its placement bids. */
    public double price;
    /** The load has settled, with an ad or without. */
    public boolean ready;
    public boolean loaded;
    public BaseAdLoader chain;
    public AdListener listener;
    private boolean showing;
    private int status = IDLE;
    private long loadedAt;

    /** {@code source} makes the adapter with the listener it is given (this loader). */
    public AdLoader(String id, String name, double floorPrice, Function<AdListener, AbstractAdAdapter> source) {
        this.id = id;
        this.name = name;
        this.floorPrice = floorPrice;
        this.price = floorPrice;
        this.source = source.apply(this);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AdLoader getNext() {
        return next;
    }

    public double getPrice() {
        return price;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public AbstractAdAdapter getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public boolean isExpired() {
        return loaded && System.currentTimeMillis() - loadedAt > EXPIRY_MILLIS;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Holds an ad that can be shown now. */
    public boolean isUsable() {
        return loaded && !isExpired() && !showing;
    }

    /** Requests the source's ad. */
    public void load() {
        status = LOADING;
        ready = false;
        loaded = false;
        source.loadAd();
    }

    /** The loader is handed out to be shown. */
    public void prepare() {
        status = PREPARED;
    }

    /**
     * This loader or the first one after it that its chain handed out, else the loader its chain
     * took (borrowed from another chain), while its ad can be shown.
     */
    public AdLoader findReady() {
        for (AdLoader loader = this; loader != null; loader = loader.next) {
            if (loader.status == PREPARED && loader.isUsable()) {
                return loader;
            }
        }
        AdLoader taken = chain != null ? chain.bestLoader : null;
        return taken != null && taken.status == PREPARED && taken.isUsable() ? taken : null;
    }

    @Override
    public void onAdLoaded() {
        ready = true;
        loaded = true;
        loadedAt = System.currentTimeMillis();
        status = LOADED;
        if (chain != null) {
            chain.onAdAdded(this);
        }
    }

    @Override
    public void onAdFailed(String message) {
        if (status != LOADING) {
            if (listener != null) {
                listener.onAdFailed(message);
            }
            return;
        }
        ready = true;
        status = FAILED;
        if (chain != null) {
            chain.onAdPrepared(this);
        }
    }

    @Override
    public void onAdShow() {
        showing = true;
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClosed() {
        showing = false;
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
    }

    @Override
    public void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onError(AdError error) {
        if (listener instanceof AdErrorListener) {
            ((AdErrorListener) listener).onError(error);
        }
    }
}
