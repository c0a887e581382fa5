package unnamed;

/** Implemented by an ad listener that also wants the errors an ad reports after it loaded. */
public interface AdErrorListener {
    void onError(AdError error);
}
