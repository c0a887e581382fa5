package unnamed;

import java.util.Observable;

/** A chain's observers; each event is handed to all of them. */
public class ObservableHub extends Observable {
    @Override
    public void notifyObservers(Object event) {
        setChanged();
        super.notifyObservers(event);
    }
}
