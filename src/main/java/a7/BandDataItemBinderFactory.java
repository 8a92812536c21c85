package a7;

import android.content.Context;

import com.caltenex.band.noise.R;
import com.chad.library.adapter.base.BaseViewHolder;

import y6.BandDataItemBinder;
import y6.TodayValueBinder;

/**
 * Picks the binder of a card type of the health home page. Data cards show the newest record
 * stored today.
 */
public class BandDataItemBinderFactory {

    /**
     * Null for a card shown as its bare layout (the date card).
     */
    public static BandDataItemBinder create(Context context, BaseViewHolder helper, int itemType) {
        switch (itemType) {
            case 1:
                return () -> helper.addOnClickListener(R.id.btn_add_band);
            // The app stores no weight, water or cycle records: these cards show the blank.
            case 34:
                return new TodayValueBinder(context, helper, R.string.home_weight, null, 0);
            case 35:
                return new TodayValueBinder(context, helper, R.string.home_physiological_cycle, null, 0);
            case 36:
                return new TodayValueBinder(context, helper, R.string.home_water, null, 0);
            default:
                return null;
        }
    }
}
