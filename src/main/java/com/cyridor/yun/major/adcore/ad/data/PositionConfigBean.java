package com.cyridor.yun.major.adcore.ad.data;

/** The ad placements' config. */
public class PositionConfigBean {
    /** One placement: the ad source's slot id, and whether the placement bids (its price comes from the eCPM). */
    public static class PositionConfigItem {
        private final String slotId;
        private final boolean bidding;

        public PositionConfigItem(String slotId, boolean bidding) {
            this.slotId = slotId;
            this.bidding = bidding;
        }

        public String getSlotId() {
            return slotId;
        }

        public boolean isBidding() {
            return bidding;
        }
    }
}
