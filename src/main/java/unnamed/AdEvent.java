package unnamed;

/** What a chain tells its observers: the event's name, a price, and the chain it comes from. */
public class AdEvent {
    public final String name;
    public double price;
    public BaseAdLoader source;

    public AdEvent(String name) {
        this.name = name;
    }
}
