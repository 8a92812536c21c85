package com.caltenex.band.my.health.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenex.band.my.health.pressure.model.BandMeasureStateChangeEvent;
import com.caltenex.band.my.model.db.BaseRecord;
import com.caltenex.band.my.model.db.proxy.BaseDaoProxy;
import com.caltenex.band.my.model.db.proxy.TypeDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import utils.DateFormatter;

/**
 * A data page: the value of the stored record it is opened for, with its unit and time, or the
 * blank placeholder when there is none. A page opened without a record id shows the newest one
 * (of the day, for a page opened by date), and shows it again when a measurement of its type ends.
 */
public abstract class MeasureRecordFragment<T extends BaseRecord> extends BaseFragement {
    private static final String ARG_ID = "statistics_id";
    protected static final String ARG_DATE = "statistics_date";

    private final int measureType;
    private final int unitRes;
    private final BaseDaoProxy<T> proxy;
    private TextView tvValue;
    private TextView tvUnit;
    private TextView tvTime;

    /**
     * @param measureType the data type whose measurement events the page follows, also the
     *                    record type read from a TypeDaoProxy
     * @param unitRes the unit's string, or 0 for a value without one
     */
    protected MeasureRecordFragment(int measureType, int unitRes, BaseDaoProxy<T> proxy) {
        this.measureType = measureType;
        this.unitRes = unitRes;
        this.proxy = proxy;
    }

    protected static <F extends MeasureRecordFragment<?>> F withId(F fragment, long id) {
        Bundle args = new Bundle();
        args.putLong(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    protected static <F extends MeasureRecordFragment<?>> F withDate(F fragment, Date date) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The record with the id; with -1, the newest one, of the date's day when the page has a date.
     */
    protected T load(long id, @Nullable Date date) {
        if (id != -1) {
            return proxy.get(id);
        }
        if (proxy instanceof TypeDaoProxy) {
            TypeDaoProxy<T> typeProxy = (TypeDaoProxy<T>) proxy;
            return date == null ? typeProxy.getLastByType(measureType)
                    : last(typeProxy.getBetweenByType(measureType, dayStart(date), nextDay(date)));
        }
        return date == null ? proxy.getLast() : last(proxy.getBetween(dayStart(date), nextDay(date)));
    }

    /**
     * Shows the record through showValue.
     */
    protected abstract void bind(T record);

    protected int getLayoutId() {
        return R.layout.fragment_measure_record;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        tvValue = requireView().findViewById(R.id.tv_measure_value);
        tvUnit = requireView().findViewById(R.id.tv_measure_unit);
        tvTime = requireView().findViewById(R.id.tv_measure_time);
        EventBus.getDefault().register(this);
        refresh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandMeasureStateChangeEvent(BandMeasureStateChangeEvent event) {
        if (event.getType() == measureType && !event.isMeasuring()) {
            refresh();
        }
    }

    private void refresh() {
        Bundle args = requireArguments();
        show(load(args.getLong(ARG_ID, -1), (Date) args.getSerializable(ARG_DATE)));
    }

    protected void show(@Nullable T record) {
        if (record == null) {
            tvValue.setText(R.string.data_blank);
            tvUnit.setText("");
            tvTime.setText("");
            return;
        }
        bind(record);
    }

    protected void showValue(String value, Date date) {
        tvValue.setText(value);
        tvUnit.setText(unitRes == 0 ? "" : getString(unitRes));
        String pattern = getString(R.string.month_day_unit_format) + " " + getString(R.string.hour_minute_format_24);
        tvTime.setText(DateFormatter.format(date, pattern));
    }

    protected static Date dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    protected static Date nextDay(Date date) {
        return DateFormatter.offsetDays(dayStart(date), 1);
    }

    /**
     * The last of the records, or null when there are none.
     */
    @Nullable
    protected static <R> R last(List<R> records) {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }
}
