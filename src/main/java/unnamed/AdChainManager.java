package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The chains that hold ads another chain may take, in the order they came. */
public class AdChainManager {
    private final List<BaseAdLoader> chains = new ArrayList<>();

    public synchronized BaseAdLoader getFirstChain() {
        return chains.isEmpty() ? null : chains.get(0);
    }

    public synchronized void addToChain(BaseAdLoader chain) {
        if (!chains.contains(chain)) {
            chains.add(chain);
        }
    }

    public synchronized void removeFromChain(BaseAdLoader chain) {
        chains.remove(chain);
    }
}
