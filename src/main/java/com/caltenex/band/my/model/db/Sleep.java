package com.caltenex.band.my.model.db;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One night's sleep as the band reports it: its quality score and, as its detail, the night's
 * deep, light, awake and REM segments with their times. Its date is when the night ended, the day
 * it is shown on.
 */
public class Sleep extends BaseRecord {
    public static final int AWAKE = 0;
    public static final int LIGHT = 1;
    public static final int DEEP = 2;
    public static final int REM = 3;

    private int quality;
    private List<Segment> detail = new ArrayList<>();

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * The segments in time order.
     */
    public List<Segment> getDetail() {
        return detail;
    }

    public void setDetail(List<Segment> detail) {
        this.detail = detail;
    }

    /**
     * One stretch of the night in one sleep state.
     */
    public static class Segment {
        private final int type;
        private final Date start;
        private final Date end;

        public Segment(int type, Date start, Date end) {
            this.type = type;
            this.start = start;
            this.end = end;
        }

        public int getType() {
            return type;
        }

        public Date getStart() {
            return start;
        }

        public Date getEnd() {
            return end;
        }

        public int getMinutes() {
            return (int) ((end.getTime() - start.getTime()) / 60000);
        }
    }
}
