package y6;

import android.content.Context;

import com.caltenex.band.noise.R;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A data card: the type's title, and today's value with its unit, or the blank placeholder when
 * there is none.
 */
public class TodayValueBinder implements BandDataItemBinder {
    private final Context context;
    private final BaseViewHolder helper;
    private final int titleRes;
    private final String value;
    private final int unitRes;

    /**
     * @param value null when nothing is stored today
     * @param unitRes 0 for a value without unit
     */
    public TodayValueBinder(Context context, BaseViewHolder helper, int titleRes, String value, int unitRes) {
        this.context = context;
        this.helper = helper;
        this.titleRes = titleRes;
        this.value = value;
        this.unitRes = unitRes;
    }

    @Override
    public void bind() {
        helper.setText(R.id.tv_data_title, context.getString(titleRes));
        helper.setText(R.id.tv_data_value, value == null ? context.getString(R.string.data_blank) : value);
        helper.setText(R.id.tv_data_unit, value == null || unitRes == 0 ? "" : context.getString(unitRes));
    }
}
