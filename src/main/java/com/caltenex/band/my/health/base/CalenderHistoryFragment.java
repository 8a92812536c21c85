/*
 * Shows a vertically scrolling calendar of history for one data type, which is passed in as a
 * fragment argument. The type picks a presenter in onCreate. In onCreateView the view is bound and
 * attached to that presenter, and in onViewCreated the list is built and loading starts. The
 * presenter is started and stopped with resume and pause, and it is detached, together with the
 * view bindings, in onDestroyView. Loaded results come back through showCompletion into the
 * adapter; when scrolling settles, the host activity's title is set from the first visible date,
 * and tapping a date opens the statistics screen for that type and date.
 */
package com.caltenex.band.my.health.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

import a7.DataTypePageNames;

import i5.HistoryDataPresenter;

import health.BaseCalendarHistoryPresenter;
import health.CalendarHistoryView;

import java.util.Date;

import utils.AppLogger;
import utils.DateFormatter;

import o4.CalendarHistoryPresenter;

public class CalenderHistoryFragment extends BaseFragement implements CalendarHistoryView,
        HistoryDataCalendarAdapter.OnStatisticsDateListener {

    @BindView(R.id.rcv_history_calendar)
    RecyclerView rcvHistoryCalendar;
    Unbinder unbinder;

    private HistoryDataCalendarAdapter adapter;
    private BaseCalendarHistoryPresenter presenter;

    /**
     * The type is stored in the arguments bundle under "DATA_TYPE" rather than in a field, so
     * getDataType can still read it after the system recreates the fragment.
     */
    public static CalenderHistoryFragment newInstance(int historyDataType) {
        CalenderHistoryFragment fragment = new CalenderHistoryFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("DATA_TYPE", historyDataType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    /**
     * Maps the data type to a presenter implementation, and types 17 and 19 share one. This runs
     * in onCreate because onCreateView, onViewCreated and the lifecycle callbacks all call into
     * the presenter.
     */
    private void initPresenter() {
        int dataType = getDataType();
        switch (dataType){
            case 2:
                presenter = new c6.CalendarHistoryPresenter();
                break;
            case 3:
                presenter = new y5.CalendarHistoryPresenter();
                break;
            case 17:
            case 19:
                presenter = new HistoryDataPresenter();
                break;
            case 20:
                presenter = new w4.CalendarHistoryPresenter();
                break;
            case 22:
                presenter = new CalendarHistoryPresenter();
                break;
            case 25:
                presenter = new v5.CalendarHistoryPresenter();
                break;
            default:
                break;
        }
    }

    private int getDataType() {
        // If the key is absent, 2 is returned, which selects the case-2 presenter and opens
        // statistics as type 2.
        return getArguments().getInt("DATA_TYPE", 2);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step_history_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Attaching here gives presenter callbacks such as showCompletion a target. It pairs with
        // detachView in onDestroyView.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        setupRecyclerView();
        // Loading starts only after setupRecyclerView, because showCompletion writes into the
        // adapter and scrolls the RecyclerView that are created there.
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rcvHistoryCalendar, and detaching afterwards stops the presenter from
        // reaching this released view.
        unbinder.unbind();
        presenter.detachView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rcvHistoryCalendar.setLayoutManager(linearLayoutManager);
        adapter = new HistoryDataCalendarAdapter(getContext());
        adapter.setOnStatisticsDateListener(this);
        rcvHistoryCalendar.setAdapter(adapter);
        rcvHistoryCalendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateTitleOnScroll(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Acts only when scrolling reaches the idle state, so the title changes once per settle rather
     * than on every frame. For example, if position 5 is first visible, the adapter's date for
     * position 5 is formatted with the year format and unit strings. A null date leaves the title
     * unchanged.
     */
    private void updateTitleOnScroll(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    Date itemDate = adapter.getItemDate(firstVisibleItemPosition);
                    if (itemDate == null) {
                        return;
                    }
                    FragmentActivity activity = getActivity();
                    // The title is set only when the host is a BandHistoryDataActivity; any other
                    // host is left untouched.
                    if (activity instanceof BandHistoryDataActivity) {
                        String title = DateFormatter.formatYear(requireContext(), itemDate, R.string.year_format, R.string.year_unit);
                        ((BandHistoryDataActivity) activity).setTitle(title);
                    }
                }
                break;
        }
    }

    @Override
    public void showCompletion(CalendarHistoryCompletionModel completion) {
        adapter.updateCompletion(completion);
        int itemCount = adapter.getItemCount();
        // Jumps to the last item after new data arrives; with 12 items it scrolls to position 11.
        rcvHistoryCalendar.scrollToPosition(itemCount - 1);
    }

    @Override
    public void onStatisticsDateClick(Date date) {
        int dataType = getDataType();
        // Passes the same data type along with the tapped date, so the statistics screen shows the
        // same kind of data.
        Intent intent = BandDataStatisticsActivity.createIntentWithDate(getContext(), dataType, date);
        getContext().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        // The page name is looked up from the data type and logged on every resume, not only on
        // first display.
        String name = DataTypePageNames.getPageName(getDataType());
        AppLogger.logPage(this.getClass(), name);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }
}
