/*
 * Shows the home health dashboard: a date header above a swipe-to-refresh list of band data cards.
 * The fragment is the view side of BandDataPresenter. onCreateView binds the views and attaches
 * the presenter, and onViewCreated prepares the presenter and starts the first load. The presenter
 * then calls back through showTodayDate, showBandData, setRefreshEnabled and hideRefreshing.
 * Resume, pause, state saving and view destruction are forwarded to the presenter. Tapping a card
 * opens a statistics screen chosen by item type, and the add-band button launches the scan screen
 * for a result.
 */
package com.caltenex.band.my.home.health;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b7.BandDataView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.device.scan.BandScanActivity;
import com.caltenex.band.my.health.base.BandDataStatisticsActivity;
import com.caltenex.band.my.health.physiologicalcycle.PhysiologicalCalendarActivity;
import com.caltenex.band.my.health.physiologicalcycle.PhysiologicalGuideActivity;
import com.caltenex.band.my.health.water.WaterStatisticsActivity;
import com.caltenex.band.my.health.weight.WeightStatisticsActivity;
import com.caltenex.band.my.home.health.adapter.BandDataAdapter;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;
import com.dravelio.dafit.module.common.baseui.BaseSlideActivity;

import java.util.Date;
import java.util.List;

import utils.AppLogger;
import utils.DateFormatter;

import s5.CycleCalendarConfig;

import z6.BandDataPresenter;

public class BandDataFragment extends BaseFragement implements BandDataView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Created with the fragment. It is attached to the view in onCreateView and detached in
     * onDestroyView, so it only reaches the views while they are bound.
     */
    private BandDataPresenter presenter = new BandDataPresenter();

    @BindView(R.id.tv_today_date)
    TextView tvTodayDate;
    @BindView(R.id.rcv_band_data)
    RecyclerView rcvBandData;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Kept so onDestroyView can null the bound view fields again.
     */
    Unbinder unbinder;

    private BandDataAdapter adapter;

    @Override
    public void setRefreshEnabled(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void hideRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment reaches the started state.
     */
    ActivityResultLauncher<Intent> resultLauncher;

    public static BandDataFragment newInstance() {
        return new BandDataFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), BandDataFragment::handleActivityResult);
    }

    private static void handleActivityResult(ActivityResult result) {
        result.getResultCode();
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        // Relies on onCreateView having already bound refreshLayout. The presenter is initialized
        // and prepared before loadData triggers the first load at the end.
        super.onViewCreated(savedInstanceState);
        presenter.init();
        presenter.prepareData();

        refreshLayout.setColorSchemeResources(R.color.color_refresh);
        refreshLayout.setOnRefreshListener(this);

        presenter.loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_band_data, container, false);
        // Views are bound before initRecyclerView, which dereferences rcvBandData.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        rcvBandData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout on updates.
        rcvBandData.setHasFixedSize(true);
        // Starts with no data. Rows arrive later through showBandData, whose setNewData drops
        // items of unregistered types.
        adapter = new BandDataAdapter(getContext(), null);

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rcvBandData.setAdapter(adapter);
    }

    @Override
    public void showTodayDate(Date date) {
        // The pattern comes from the today_date_format string resource, so the header follows the
        // current locale's resources.
        tvTodayDate.setText(DateFormatter.format(date, getString(R.string.today_date_format)));
    }

    @Override
    public void showBandData(List<BandDataTypeModel> bandDataTypModels) {
        adapter.setNewData(bandDataTypModels);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add-band button is handled. Taps on other child views are ignored.
        if (view.getId() == R.id.btn_add_band) {
            resultLauncher.launch(BandScanActivity.getStartIntent(getContext(), false));
            AppLogger.log("点击首页添加设备");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BandDataTypeModel item = (BandDataTypeModel) adapter.getItem(position);
        // A null item at the tapped position ends handling without navigating.
        if (item == null) {
            return;
        }
        int itemType = item.getItemType();
        // Header items (date, quote, add band) are not clickable
        if (itemType < 2) {
            return;
        }
        // Type 34 opens weight statistics for today, and 36 opens water statistics. Every other
        // type of 2 or above goes through the slide branch below. For example, type 3 opens
        // BandDataStatisticsActivity with 3.
        if (itemType == 34) {
            startActivity(WeightStatisticsActivity.getStartIntent(getContext(), new Date()));
        } else if (itemType == 36) {
            startActivity(WaterStatisticsActivity.getStartIntent(getContext(), false));
        } else {
            FragmentActivity activity = getActivity();
            // Only a BaseSlideActivity host can open these screens; under any other host the tap
            // does nothing. Type 35 opens the cycle calendar once the cycle is configured and the
            // guide before that.
            if (activity instanceof BaseSlideActivity) {
                ((BaseSlideActivity) activity).startSlideActivity(itemType == 35 ?
                        (CycleCalendarConfig.isConfigured() ?
                                PhysiologicalCalendarActivity.getStartIntent(getContext(), true) :
                                PhysiologicalGuideActivity.getStartIntent(getContext(), true)
                        )
                        : BandDataStatisticsActivity.createIntent(getContext(), itemType));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onCreateView: the bound fields are nulled and the presenter is detached
        // together.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void onRefresh() {
        // The swipe gesture hands the reload to the presenter. The spinner stops only when
        // hideRefreshing is called.
        presenter.refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState();
    }
}
