package unnamed;

/** What an ad (or an ad chain) does, handed to its caller; each callback does nothing unless overridden. */
public interface AdListener {
    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdShow() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onSkippedVideo() {
    }

    default void onReward() {
    }

    default void onVideoComplete() {
    }
}
