package unnamed;

/** What an ad request carries for the app: the user it is made for. */
public class AdRequestConfig {
    private final String userId;

    public AdRequestConfig(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
