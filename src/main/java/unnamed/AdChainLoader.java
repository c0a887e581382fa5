/*
 * Runs a price-ordered waterfall of ad loaders linked from head through getNext, and can hand off
 * to a following chain (nextChain) or borrow waiting ads from other chains. startLoading walks the
 * loaders. It loads those whose floor price beats bestLoader and only records the rest, then arms
 * a retry that ends in loadNext. Load results arrive through onAdPrepared or onAdAdded and go to
 * handleLoaded, which shows the first showable ad, keeps a fallback candidate in currentLoader, or
 * queues it in pending. The methods share the busy, requested, loadFinished, currentLoader and
 * fallbackPrice fields. Once any observer is registered, requestAd, showAd, scheduleNext and part
 * of notifyNoAd send AdEvent notifications instead of acting directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Observable;
import java.util.Observer;

public abstract class AdChainLoader extends BaseAdLoader {
    /**
     * queue.first is set by selectBestLoader to a ready loader from the head walk, and
     * queue.selected holds the next candidate; getChainHead hands this queue out unless a later
     * chain has a first entry.
     */
    public final LoaderQueue queue = new LoaderQueue();
    /**
     * Set in handleLoaded, either to the loader that was just shown or to the lowest-priced loaded
     * loader that was not shown; checkPreload and selectBestLoader read it.
     */
    public AdLoader currentLoader;
    /**
     * Becomes true once an ad is shown from handleLoaded or checkPreload, or once the last chain
     * gives up in notifyNoAd; handleLoaded then only records later loads and shows nothing more.
     */
    public boolean loadFinished;
    /**
     * Bound to the main looper and carries the delayed loadNext posted by scheduleRetry;
     * removeCallbacksAndMessages(null) in release, checkPreload and the show path of handleLoaded
     * cancels that retry.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by addObserver, so it stays null until the first observer arrives.
     */
    public ObservableHub observers;
    /**
     * A value of -1 means no price is known, and notifyNoAd sends a price event only when the
     * value is zero or more; it is set to the floor price of the last loader reached by a walk.
     */
    public double fallbackPrice = -1.0;
    public volatile boolean stopped = false;

    public AdChainLoader(AdConfig config) {
        super(config);
    }

    /**
     * Runs on TaskRunner when requestAd finds a loader; the loader is only used to build a text
     * message, and the listener is told only if one is set.
     */
    private void notifyAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String message = tag + StringDecoder.decode("") + loader.getName()
                + StringDecoder.decode("");
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }

        // Each method ends by measuring its own run time and printing it only when it exceeds the
        // fixed bound; the same block appears throughout the class.
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Runs from mainHandler after retryDelay, posted by scheduleRetry. It tries the loader at the
     * current position, then for the last chain any ad waiting in another chain, and falls through
     * to notifyNoAd when nothing was shown.
     */
    private void loadNext() {
        long startTime = System.currentTimeMillis();
        // Setting requested before anything is shown makes the later handleLoaded calls queue
        // loaded ads into pending rather than show them, and steers scheduleNext into its
        // requested branches.
        this.requested = true;
        this.busy = false;
        // When a loader exists at position, it is selected before showAd, because showAd shows
        // whatever peekLoader returns and not its argument.
        AdLoader loader = this.getLoaderAt(this.position, 0);
        String message;
        if (loader != null) {
            message = tag + StringDecoder.decode("") + loader.getName();
            this.selectLoader(loader);
            this.busy = true;
            this.showAd(loader);
            message = tag + StringDecoder.decode("");
            this.scheduleNext();
        } else {
            message = tag + StringDecoder.decode("");
            // Borrowing is tried only by the last chain; an earlier chain with no loader leaves
            // busy false and so hands over to nextChain through notifyNoAd.
            if (nextChain == null) {
                // Borrow a waiting ad from the first chain that still holds one
                BaseAdLoader chain = getManager().getFirstChain();
                while (chain != null) {
                    if (chain.pending.size() > 0) {
                        AdLoader borrowed = pickFirst(chain.pending);
                        if (borrowed != null) {
                            message = tag + StringDecoder.decode("") + borrowed.getName();
                            this.selectLoader(borrowed);
                            this.busy = true;
                            // Clears this chain's own pending list before showing; if the chain
                            // found in the walk is this one, the list the borrowed loader came
                            // from is emptied as well.
                            this.pending.clear();
                            this.showAd(borrowed);
                            // Stops at the first chain whose pending list yields a loader, so
                            // later chains are not searched.
                            break;
                        }
                    }
                    chain = chain.getNextChain();
                }

                message = tag + StringDecoder.decode("");
                this.scheduleNext();
            }

            // busy is still false only if neither the position lookup nor the borrow walk found a
            // loader.
            if (!this.busy) {
                this.notifyNoAd();
            }
        }

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Runs on TaskRunner after showAd. When both the handler and a peeked loader exist, it writes
     * the loader's source type, adIndex, price, the handler's own log and the name to the handler.
     * It then finishes the peeked loader and tells the listener.
     */
    private void reportLoadedAd() {
        long startTime = System.currentTimeMillis();
        if (this.handler != null) {
            AdLoader loader = this.peekLoader();
            if (loader != null) {
                this.handler.log(StringDecoder.decode("") + loader.getSource().getSourceType());
                this.handler.log(StringDecoder.decode("") + this.adIndex);
                this.handler.log(StringDecoder.decode("") + loader.getPrice());
                this.handler.log(StringDecoder.decode("") + this.handler.getLog());
                this.handler.log(StringDecoder.decode("") + loader.getName());
            }
        }

        // The loader is peeked again outside the handler check, so finishLoad and onAdLoaded still
        // run when there is no handler, and even when peekLoader returns null.
        AdLoader loader = this.peekLoader();
        String name = loader != null ? loader.getName() : "";
        String message = tag + StringDecoder.decode("") + name
                + StringDecoder.decode("");
        this.finishLoad(loader);
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Posted by startLoading when it is called on the UI thread; it starts the walk at head, and
     * enqueueLoader posts each following loader as a separate message.
     */
    private void dispatchFirstAd() {
        long startTime = System.currentTimeMillis();
        // If head is null, enqueueLoader is reached with null and fails on loader.getId, so this
        // path needs a non-empty chain.
        this.enqueueLoader(this.head);

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Step body for loaders after the first, posted by enqueueLoader on callbackHandler.
     */
    private void dispatchAd(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.enqueueLoader(loader);

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Runs on TaskRunner when requestAd finds no loader to peek; it logs to the handler if present
     * and reports the failure to the listener if one is set.
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        XYAdHandler handler = this.handler;
        if (handler != null) {
            handler.log(StringDecoder.decode(""));
        }

        String message = tag + StringDecoder.decode("");
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // Drops the pending retry before the base release, so a delayed loadNext cannot run after
        // release.
        this.mainHandler.removeCallbacksAndMessages(null);
        ObservableHub observable = this.observers;
        if (observable != null) {
            // Removes all observers but keeps the hub object, so hasObservers returns false
            // afterwards and the class falls back to acting directly.
            observable.deleteObservers();
        }

        super.release();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Walks from head while loaders are ready and stops at the first one that is not. The first
     * ready loader becomes queue.first, and a later ready, non-expired loader replaces it while
     * the current first is not loaded. Example: A ready but not loaded, then B ready and loaded,
     * then C ready: first goes A, then B, and stays B.
     */
    public void selectBestLoader() {
        long startTime = System.currentTimeMillis();
        for (AdLoader current = this.head; current != null; current = current.getNext()) {
            if (!current.ready) {
                break;
            }

            // queue.first is not cleared on entry, so a value from an earlier call survives unless
            // this walk replaces it.
            AdLoader first = this.queue.first;
            if (first == null) {
                this.queue.first = current;
            } else if (!first.loaded && !current.isExpired()) {
                this.queue.first = current;
            }
        }

        AdLoader loader;
        // selected is chosen only once a first exists. It prefers currentLoader, then the loader
        // after first, then the next chain's head; if none of these exists, selected keeps its old
        // value.
        if (this.queue.first != null) {
            AdLoader current = this.currentLoader;
            if (current != null) {
                this.queue.selected = current;
            } else {
                loader = this.queue.first.getNext();
                if (loader != null) {
                    this.queue.selected = loader;
                } else {
                    BaseAdLoader nextChain = this.nextChain;
                    if (nextChain != null) {
                        AdLoader nextHead = nextChain.head;
                        if (nextHead != null) {
                            this.queue.selected = nextHead;
                        }
                    }
                }
            }
        }

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Asks this chain through findNextLoader first and, on null, recurses into nextChain. The
     * search therefore moves along the chain list until some chain returns a loader or the list
     * ends.
     */
    @Override
    public AdLoader pollLoader(boolean allowTimeout) {
        long startTime = System.currentTimeMillis();

        AdLoader picked = findNextLoader(allowTimeout);
        if (picked != null) {
            long spend = System.currentTimeMillis() - startTime;
            if (spend > 1742286015384L) {
                System.out.println(spend + StringDecoder.decode(""));
            }

            return picked;
        } else {
            BaseAdLoader nextChain = this.nextChain;
            if (nextChain != null) {
                AdLoader value = nextChain.pollLoader(allowTimeout);
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015384L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

                return value;
            } else {
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015384L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

                return null;
            }
        }
    }

    /**
     * The single check that switches the class between sending events and acting directly: true
     * only when the hub exists and holds at least one observer.
     */
    public boolean hasObservers() {
        long startTime = System.currentTimeMillis();
        Observable observable = this.observers;
        boolean result = observable != null && observable.countObservers() > 0;

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }

        return result;
    }

    /**
     * Load callback, identical in body to onAdAdded: it appends status, name and price to
     * logBuffer, lets handleLoaded decide on the loader, then scheduleNext updates manager
     * membership.
     */
    @Override
    public void onAdPrepared(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String message = tag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("")
                + loader.getName() + StringDecoder.decode("") + loader.getFloorPrice();
        this.logBuffer.append(StringDecoder.decode("")).append(loader.getStatus()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getName()).append(StringDecoder.decode("")).append(loader.getPrice()).append(StringDecoder.decode(""));
        this.handleLoaded(loader);
        this.scheduleNext();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Called by notifyNoAd on the last chain. In observer mode it only sends one event. Otherwise
     * it attaches a loader if one is available and reports success or failure asynchronously on
     * TaskRunner. onStateChanged runs in both modes.
     */
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        if (this.hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            this.observers.notifyObservers(event);
        } else {
            // attachLoader's boolean result marks this chain busy; the peek below decides
            // separately between success and failure.
            if (this.attachLoader(null)) {
                this.busy = true;
            }

            AdLoader peeked = this.peekLoader();
            if (peeked != null) {
                // loading and busy are both raised before the asynchronous callback is queued, so
                // state checks made meanwhile already see this chain as serving an ad.
                this.loading = true;
                this.busy = true;
                String message = tag + StringDecoder.decode("");
                TaskRunner.execute(() -> {
                    this.notifyAdLoaded(peeked);
                });
            } else {
                String message = tag + StringDecoder.decode("");
                TaskRunner.execute(() -> {
                    this.notifyAdFailed();
                });
            }

            XYAdHandler handler = this.handler;
            if (handler != null) {
                handler.update(this.position);
            }
        }

        // onStateChanged and clearState are empty here, so any behaviour they have comes from
        // subclasses.
        this.onStateChanged();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Gives up on this chain. If observers exist and a fallback price is known (0 or more, not the
     * initial -1), it sends that price in an event. It then starts the next chain, or on the last
     * chain requests an ad and marks loading finished.
     */
    public void notifyNoAd() {
        long startTime = System.currentTimeMillis();
        if (this.hasObservers() && this.fallbackPrice >= 0.0) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            event.price = this.fallbackPrice;
            this.observers.notifyObservers(event);
        }

        String message;
        if (this.nextChain != null) {
            message = tag + StringDecoder.decode("");
            // The log buffer is emptied before the next chain starts loading, so this chain's
            // record is lost at the hand-off.
            this.logBuffer.setLength(0);
            this.nextChain.startLoading();
        } else {
            message = tag + StringDecoder.decode("");
            // requestAd runs before loadFinished is set, so anything it triggers synchronously
            // still sees loadFinished as false.
            this.requestAd();
            this.loadFinished = true;
        }

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    public void onStateChanged() {
        long startTime = System.currentTimeMillis();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    public void clearState() {
        long startTime = System.currentTimeMillis();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Returns getChainHead's result, the queue of the farthest chain with a first entry or else
     * this chain's own queue.
     */
    @Override
    public LoaderQueue getChain() {
        long startTime = System.currentTimeMillis();
        LoaderQueue chainHead = this.getChainHead();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }

        return chainHead;
    }

    /**
     * Outside observer mode, this decides whether this chain's node is added to the manager's
     * chain via addToChain. The counterpart removeFromChain runs in enqueueLoader and startLoading
     * whenever a loader is actually loaded.
     */
    @Override
    public void scheduleNext() {
        long startTime = System.currentTimeMillis();
        if (this.hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            this.observers.notifyObservers(event);

            long spend = System.currentTimeMillis() - startTime;
            if (spend > 1742286015385L) {
                System.out.println(spend + StringDecoder.decode(""));
            }

        } else {
            // A settled chain, or one holding a pending ad while idle, is added only when it is
            // the last chain (nextChain null).
            if (this.isSettled()) {
                if (this.nextChain == null) {
                    this.getManager().addToChain(this.chainNode);
                }

                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

            } else if (this.hasPendingAd() && !this.busy) {
                if (this.nextChain == null) {
                    this.getManager().addToChain(this.chainNode);
                }

                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

            } else if (this.requested && this.peekLoader() != null) {
                this.getManager().addToChain(this.chainNode);
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

            } else {
                // Reached only when the branches above failed; a requested last chain is added
                // here even with nothing to peek.
                if (this.requested && this.nextChain == null) {
                    this.getManager().addToChain(this.chainNode);

                    long spend = System.currentTimeMillis() - startTime;
                    if (spend > 1742286015385L) {
                        System.out.println(spend + StringDecoder.decode(""));
                    }

                    return;
                }

                // hasPendingAd can only be true here while busy is true, because the idle case was
                // taken above; such a chain is added regardless of nextChain.
                if (this.hasPendingAd()) {
                    this.getManager().addToChain(this.chainNode);

                    long spend = System.currentTimeMillis() - startTime;
                    if (spend > 1742286015385L) {
                        System.out.println(spend + StringDecoder.decode(""));
                    }

                    return;
                }

                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }
            }

        }
    }

    /**
     * One step of the asynchronous walk; loader must not be null. It loads or only records the
     * loader depending on price, then posts the next loader to callbackHandler unless cancelled.
     */
    public final void enqueueLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String message = tag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("")
                + loader.getName() + StringDecoder.decode("") + loader.getSource().getSourceType()
                + StringDecoder.decode("");
        this.logBuffer.append(StringDecoder.decode("")).append(this.getTag()).append(StringDecoder.decode(""));

        // Compared with bestLoader's floor price: with best at 5, a loader at 5 is only recorded
        // and one at 6 is loaded; the negated test also records the loader when either price is
        // NaN.
        double price = loader.getFloorPrice();
        AdLoader nextLoader;
        AdLoader bestLoader = this.bestLoader;

        // A loader whose floor price does not beat the best one is only recorded
        if (bestLoader != null && !(bestLoader.getFloorPrice() < price)) {
            StringDecoder.decode("");
            String skipMessage = tag + StringDecoder.decode("")
                    + loader.getName() + StringDecoder.decode("") + price
                    + StringDecoder.decode("") + this.bestLoader.getFloorPrice()
                    + StringDecoder.decode("");
            nextLoader = loader.getNext();
            this.recordLoader(loader);
        } else {
            loader.load();
            // Starting a real load takes this chain's node out of the manager's chain;
            // scheduleNext puts it back later.
            this.getManager().removeFromChain(this.chainNode);
            nextLoader = loader.getNext();
        }

        // When cancelled is set, the walk stops at this loader without touching fallbackPrice;
        // otherwise the last loader's floor price becomes the fallback.
        if (nextLoader != null && !this.cancelled) {
            this.callbackHandler.post(() -> {
                this.dispatchAd(nextLoader);
            });
        } else if (nextLoader == null) {
            this.fallbackPrice = price;
        }

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Starts this chain. pending is cleared first. A chain that already has an available ad hands
     * off at once through notifyNoAd; otherwise the walk runs, then either notifyNoAd or a delayed
     * loadNext follows.
     */
    @Override
    public void startLoading() {
        long startTime = System.currentTimeMillis();
        this.pending.clear();
        String message;
        if (this.hasAvailableAd()) {
            this.notifyNoAd();

            long spend = System.currentTimeMillis() - startTime;
            if (spend > 1742286015385L) {
                System.out.println(spend + StringDecoder.decode(""));
            }

        } else {
            // On the UI thread the walk is posted and may not have run by the time hasAvailableAd
            // is checked below. Off the UI thread the same walk runs synchronously in the loop.
            if (AdSdk.getInstance().isOnUiThread()) {
                this.callbackHandler.post(() -> {
                    this.dispatchFirstAd();
                });
            } else {
                AdLoader currentLoader = this.head;
                while (currentLoader != null) {
                    message = tag + StringDecoder.decode("") + currentLoader.getId()
                            + StringDecoder.decode("") + currentLoader.getName() + StringDecoder.decode("")
                            + currentLoader.getSource().getSourceType() + StringDecoder.decode("");
                    this.logBuffer.append(StringDecoder.decode("")).append(this.getTag()).append(StringDecoder.decode(""));
                    double price = currentLoader.getFloorPrice();
                    final AdLoader bestLoader = this.bestLoader;
                    // Same price rule as enqueueLoader: a loader is loaded only when its floor
                    // price is strictly above bestLoader's, or when there is no bestLoader.
                    if (bestLoader != null && !(bestLoader.getFloorPrice() < price)) {
                        StringDecoder.decode("");
                        message = tag + StringDecoder.decode("")
                                + currentLoader.getName() + StringDecoder.decode("") + price
                                + StringDecoder.decode("") + this.bestLoader.getFloorPrice()
                                + StringDecoder.decode("");

                        AdLoader next = currentLoader.getNext();
                        this.recordLoader(currentLoader);
                        currentLoader = next;
                    } else {
                        currentLoader.load();
                        this.getManager().removeFromChain(this.chainNode);
                        currentLoader = currentLoader.getNext();
                    }

                    // This synchronous loop has no cancelled check, so it always reaches the end
                    // and sets fallbackPrice from the last loader's floor price.
                    if (currentLoader == null) {
                        this.fallbackPrice = price;
                    }
                }
            }

            // With an ad now available, the chain hands off; otherwise a retry is armed and head
            // becomes the selected candidate.
            if (this.hasAvailableAd()) {
                this.notifyNoAd();

                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

            } else {
                this.scheduleRetry();
                this.queue.selected = this.head;

                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

            }
        }
    }

    /**
     * Returns a loader only while busy. With a head, it returns head.findReady(), which can be
     * null. Without a head and with allowTimeout set, it takes a loader, selects it and calls
     * itself again; when not busy or when nothing is taken, it returns null.
     */
    public AdLoader findNextLoader(boolean allowTimeout) {
        long startTime = System.currentTimeMillis();

        String message;
        if (this.busy) {
            AdLoader headLoader = this.head;
            if (headLoader != null) {
                AdLoader ready = headLoader.findReady();

                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

                return ready;
            }

            if (!allowTimeout) {
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

                return null;
            }

            AdLoader taken = this.takeLoader(false);
            if (taken != null) {
                message = tag + StringDecoder.decode("") + taken.getName();
                this.busy = true;
                this.selectLoader(taken);
                // The recursive call sees busy already set and head still null, so it goes back to
                // takeLoader.
                AdLoader found = this.findNextLoader(allowTimeout);

                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015384L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

                return found;
            }
        }

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }

        return null;
    }

    /**
     * The only place loadNext is scheduled. The delay is retryDelay, and any
     * removeCallbacksAndMessages(null) on mainHandler cancels it.
     */
    public void scheduleRetry() {
        long startTime = System.currentTimeMillis();
        this.mainHandler.postDelayed(() -> {
            this.loadNext();
        }, this.retryDelay);

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Second load callback, with the same log, handleLoaded and scheduleNext sequence as
     * onAdPrepared.
     */
    @Override
    public void onAdAdded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String message = tag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("")
                + loader.getName() + StringDecoder.decode("");
        this.logBuffer.append(StringDecoder.decode("")).append(loader.getStatus()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getName()).append(StringDecoder.decode("")).append(loader.getPrice()).append(StringDecoder.decode(""));
        this.handleLoaded(loader);
        this.scheduleNext();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Returns the live buffer rather than a snapshot, so later appends and the reset in notifyNoAd
     * show through to the caller.
     */
    public StringBuffer getLogBuffer() {
        long startTime = System.currentTimeMillis();
        StringBuffer logBuffer = this.logBuffer;

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }

        return logBuffer;
    }

    /**
     * Called by handleLoaded when a loader reports it is not loaded and no request is outstanding.
     * It shows the saved currentLoader if it can be shown and nothing has been shown yet.
     * Otherwise it may wind the chain down and hand off.
     */
    public void checkPreload(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String message;
        AdLoader current = this.currentLoader;
        if (current != null && !this.loadFinished && this.canShow(current)) {
            // Cancelling the retry first keeps a delayed loadNext from showing a second ad after
            // this one.
            this.mainHandler.removeCallbacksAndMessages(null);
            this.busy = true;
            message = tag + StringDecoder.decode("") + this.currentLoader.getId() + StringDecoder.decode("")
                    + this.currentLoader.getName() + StringDecoder.decode("") + this.currentLoader.getName();
            this.selectLoader(this.currentLoader);
            this.showAd(this.currentLoader);
            this.loadFinished = true;

            long spend = System.currentTimeMillis() - startTime;
            if (spend > 1742286015385L) {
                System.out.println(spend + StringDecoder.decode(""));
            }

        } else {
            // Winding down needs both a settled chain and no saved candidate. resetRequest(true)
            // runs before requested is read, so notifyNoAd follows only when requested is false
            // after the reset.
            if (this.isSettled() && this.currentLoader == null) {
                this.mainHandler.removeCallbacksAndMessages(null);
                this.busy = false;
                this.clearState();
                this.resetRequest(true);
                if (!this.requested) {
                    message = tag + StringDecoder.decode("");
                    this.notifyNoAd();
                }
            }

            this.refreshState();


            long spend = System.currentTimeMillis() - startTime;
            if (spend > 1742286015385L) {
                System.out.println(spend + StringDecoder.decode(""));
            }
        }
    }

    /**
     * In observer mode it only sends an event carrying this chain as its source. Otherwise it
     * prepares and attaches the peeked loader, reports it asynchronously and updates the handler
     * with position.
     */
    public void showAd(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (this.hasObservers()) {
            AdEvent event = new AdEvent(StringDecoder.decode(""));
            event.source = this;
            this.observers.notifyObservers(event);
        } else {
            // The argument is replaced by peekLoader's result, so the loader shown is the one
            // peekLoader returns; each caller in this class calls selectLoader first.
            loader = this.peekLoader();
            if (loader != null) {
                loader.prepare();
            }

            // attachLoader still runs when the peek returned null, and reportLoadedAd is queued
            // either way.
            this.attachLoader(loader);
            String message = this.tag + StringDecoder.decode("");
            TaskRunner.execute(() -> {
                this.reportLoadedAd();
            });
            XYAdHandler handler = this.handler;
            if (handler != null) {
                handler.update(this.position);
            }
        }

        this.onStateChanged();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * Recurses toward the end of the chain list and returns the farthest chain's queue that has a
     * first entry, else this chain's own queue. Example: A, B, C with only B set: C returns its
     * empty queue, B returns its own, and A returns B's. A next chain that is not an AdChainLoader
     * ends the search.
     */
    public LoaderQueue getChainHead() {
        long startTime = System.currentTimeMillis();
        BaseAdLoader nextChain = this.nextChain;
        LoaderQueue queue;
        if (nextChain != null && nextChain instanceof AdChainLoader) {
            queue = ((AdChainLoader) nextChain).getChainHead();
            if (queue.first != null) {
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }

                return queue;
            }
        }

        queue = this.queue;

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }

        return queue;
    }

    /**
     * Strict comparison of getPrice values, so equal prices give false; handleLoaded relies on
     * this to keep the earlier of two equally priced loaders.
     */
    public boolean isHigherPriced(AdLoader newLoader, AdLoader oldLoader) {
        long startTime = System.currentTimeMillis();
        boolean result = newLoader.getPrice() > oldLoader.getPrice();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }

        return result;
    }

    /**
     * Decides what a finished load means. After an ad has been shown while another is available,
     * loaded ads that are not showing are only recorded. Otherwise a loaded ad is queued, shown or
     * kept as the fallback, and a failed one may trigger checkPreload.
     */
    public void handleLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String message ;
        if (this.hasAvailableAd() && this.loadFinished) {
            message = tag + StringDecoder.decode("");
            // Loaders that are showing or not loaded are skipped entirely in this finished state.
            if (loader.loaded && !loader.isShowing()) {
                this.recordLoader(loader);
                this.reportLoad(this.position, loader);
                if (this.canNotify()) {
                    this.handler.update(this.position);
                }
            }

            long spend = System.currentTimeMillis() - startTime;
            if (spend > 1742286015385L) {
                System.out.println(spend + StringDecoder.decode(""));
            }

        } else {
            // The best-loader scan runs before the branches below, so queue.first and
            // queue.selected already reflect this load.
            selectBestLoader();
            this.logBuffer.append(StringDecoder.decode(""));
            this.logBuffer.append(loader.getName());
            this.logBuffer.append(StringDecoder.decode(""));
            this.logBuffer.append(loader.getPrice());
            this.logBuffer.append(StringDecoder.decode(""));
            if (loader.loaded) {
                this.prepareLoader(loader);
                // While a request is outstanding, a loaded ad is never shown here; it is added to
                // pending for later borrowing or delivery.
                if (this.requested) {
                    this.addToPending(loader);
                    long spend = System.currentTimeMillis() - startTime;
                    if (spend > 1742286015385L) {
                        System.out.println(spend + StringDecoder.decode(""));
                    }
                    return;
                }

                boolean showable = this.canShow(loader);

                // Only the first showable loaded ad is shown, because loadFinished becomes true
                // right after showAd. The retry is cancelled and currentLoader is set before
                // showing.
                if (!this.loadFinished && showable) {
                    this.mainHandler.removeCallbacksAndMessages(null);
                    this.busy = true;
                    this.logBuffer.append(StringDecoder.decode(""));
                    this.recordLoader(loader);
                    this.reportLoad(this.position, loader);
                    this.selectLoader(loader);

                    message = tag + StringDecoder.decode("") + loader.getId()
                            + StringDecoder.decode("") + loader.getName()
                            + StringDecoder.decode("") + loader.getName();
                    this.currentLoader = loader;
                    this.showAd(loader);
                    this.loadFinished = true;
                } else {
                    // Keep the cheapest loaded loader as the fallback candidate
                    AdLoader current = this.currentLoader;
                    // Example: a current price of 3 against a new 2 replaces it; against a new 3
                    // the current one stays, since isHigherPriced is strict.
                    if (current == null || this.isHigherPriced(current, loader)) {
                        this.currentLoader = loader;
                    }

                    message = tag + StringDecoder.decode("") + loader.getId()
                            + StringDecoder.decode("") + loader.getName()
                            + StringDecoder.decode("") + loader.getName();
                    this.logBuffer.append(StringDecoder.decode(""));
                    this.recordLoader(loader);
                    this.reportLoad(this.position, loader);
                }
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }
                return;
            }

            message = tag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("")
                    + loader.getName() + StringDecoder.decode("") + loader.getName();
            // A load that did not succeed while a request is outstanding is dropped without
            // further steps.
            if (this.requested) {
                message = tag + StringDecoder.decode("");
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1742286015385L) {
                    System.out.println(spend + StringDecoder.decode(""));
                }
                return;
            }

            this.checkPreload(loader);
            long spend = System.currentTimeMillis() - startTime;
            if (spend > 1742286015385L) {
                System.out.println(spend + StringDecoder.decode(""));
            }
        }
    }

    /**
     * Queues a loaded ad for later use. It records and reports it, binds it, marks the chain as
     * queued and appends it to pending, which borrowing chains in loadNext read. A null loader is
     * only logged, and refreshState runs in both cases.
     */
    public void addToPending(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String message ;
        if (loader != null) {
            message = tag + StringDecoder.decode("") + loader.getId()
                    + StringDecoder.decode("") + loader.getName()
                    + StringDecoder.decode("") + loader.getName();
            this.logBuffer.append(StringDecoder.decode(""));
            this.recordLoader(loader);
            this.reportLoad(this.position, loader);
            this.logBuffer.append(StringDecoder.decode(""));
            this.bindLoader(loader);
            this.queued = true;
            this.pending.add(loader);
            if (this.canNotify()) {
                this.handler.update(this.position);
            }
        } else {
            message = tag + StringDecoder.decode("");
        }

        this.refreshState();

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015385L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }

    /**
     * The first call creates the hub, which switches requestAd, showAd and scheduleNext into event
     * mode from then on.
     */
    @Override
    public void addObserver(Observer o) {
        long startTime = System.currentTimeMillis();
        if (this.observers == null) {
            this.observers = new ObservableHub();
        }

        this.observers.addObserver(o);

        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1742286015384L) {
            System.out.println(spend + StringDecoder.decode(""));
        }
    }
}
