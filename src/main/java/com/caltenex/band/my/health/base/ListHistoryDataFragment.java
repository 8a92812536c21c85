/*
 * Picks a row adapter, the stored records and a tap-to-intent mapping from the data type in the
 * fragment arguments, then hands all three to one generic method that fills the list. Heart rate
 * and blood oxygen records are read filtered by that type; the other branches read every record of
 * their table with getAll. Measurement rows open BandDataStatisticsActivity by record id. Training
 * rows open it by date and training type instead.
 */
package com.caltenex.band.my.health.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.health.bodytemperature.adapter.OnceTempHistoryAdapter;
import com.caltenex.band.my.health.pressure.adapter.StressHistoryAdapter;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Hrv;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.HrvDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.model.db.proxy.StressDaoProxy;
import com.caltenex.band.my.model.db.proxy.TrainingDaoProxy;
import com.caltenex.band.my.training.TrainingHistoryAdapter;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

import java.util.List;

/**
 * The stored measurements of one data type, newest first. The type comes from the "DATA_TYPE"
 * argument; a tapped row opens that record's statistics.
 */
public class ListHistoryDataFragment extends BaseFragement {

    /**
     * Both views are found in onCreateView, which runs before onViewCreated, so showRecords can
     * use them.
     */
    private RecyclerView rcvHistoryData;
    private View blankView;

    /**
     * The type is kept in the arguments bundle so that a fragment recreated by the system gets it
     * back.
     */
    public static ListHistoryDataFragment newInstance(int dataType) {
        ListHistoryDataFragment fragment = new ListHistoryDataFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("DATA_TYPE", dataType);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Read from the arguments each time, so onViewCreated and withId see the same value.
     */
    private int getDataType() {
        return getArguments().getInt("DATA_TYPE");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_history_data, container, false);
        rcvHistoryData = view.findViewById(R.id.rcv_history_data);
        blankView = view.findViewById(R.id.tv_history_blank);
        // LinearLayoutManager lays rows out vertically by default.
        rcvHistoryData.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        int dataType = getDataType();
        // Each branch calls showRecords once, so the adapter's item type, the records and the
        // click mapping share one T.
        switch (dataType) {
            // Types 18 and 16 share one branch. getByType(dataType) keeps their heart rate records
            // apart, and withId later opens a record under that same type.
            case 18:
            case 16:
                showRecords(new RecordHistoryAdapter<HeartRate>(R.string.history_heart_rate_unit,
                        heartRate -> String.valueOf(heartRate.getHeartRate())), new HeartRateDaoProxy().getByType(dataType),
                        heartRate -> withId(heartRate.getId()));
                break;
            case 5:
                showRecords(new RecordHistoryAdapter<BloodOxygen>(R.string.percent_unit,
                        bloodOxygen -> String.valueOf(bloodOxygen.getBloodOxygen())), new BloodOxygenDaoProxy().getByType(dataType),
                        bloodOxygen -> withId(bloodOxygen.getId()));
                break;
            case 4:
                // The value column joins systolic and diastolic, so 120 and 80 show as "120/80".
                // Blood pressure is read with getAll, not by type.
                showRecords(new RecordHistoryAdapter<BloodPressure>(R.string.history_blood_pressure_unit,
                        bloodPressure -> bloodPressure.getSbp() + "/" + bloodPressure.getDbp()), new BloodPressureDaoProxy().getAll(),
                        bloodPressure -> withId(bloodPressure.getId()));
                break;
            case 21:
                // This adapter and the stress one are built with null; showRecords gives them
                // their data through setNewData right after.
                showRecords(new OnceTempHistoryAdapter(getContext(), null), new OnceTempDaoProxy().getAll(),
                        temp -> withId(temp.getId()));
                break;
            case 23:
                showRecords(new RecordHistoryAdapter<Hrv>(R.string.millisecond, hrv -> String.valueOf(hrv.getHrv())), new HrvDaoProxy().getAll(),
                        hrv -> withId(hrv.getId()));
                break;
            case 24:
                showRecords(new StressHistoryAdapter(null), new StressDaoProxy().getAll(),
                        stress -> withId(stress.getId()));
                break;
            case 6:
                showRecords(new RecordHistoryAdapter<Ecg>(R.string.history_heart_rate_unit,
                        ecg -> String.valueOf(ecg.getAverageHeartRate())), new EcgDaoProxy().getAll(),
                        ecg -> withId(ecg.getId()));
                break;
            // The training records (type 33) and any other type.
            default:
                // Training rows are not opened by id. The intent carries the record's date in
                // epoch milliseconds and its training type.
                showRecords(new TrainingHistoryAdapter(), new TrainingDaoProxy().getAll(),
                        training -> BandDataStatisticsActivity.createTrainingIntent(getContext(),
                                training.getDate().getTime(), training.getType()));
                break;
        }
    }

    /**
     * Fills the adapter, sets the click listener, attaches the adapter to the list, then shows the
     * blank view only when records is empty. For example, with no stored blood oxygen of type 5
     * the list is empty and the placeholder is visible.
     */
    private <T> void showRecords(final BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> records,
                                 final RecordIntent<T> recordIntent) {
        adapter.setNewData(records);
        // The listener maps the tapped position back to its record through the adapter at tap
        // time, not through a captured list.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> startActivity(recordIntent.of(adapter.getItem(position))));
        rcvHistoryData.setAdapter(adapter);
        blankView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Worked case: a stress row with id 7, listed as type 24, opens type 25 with id 7. A blood
     * oxygen row listed as 5 opens type 5.
     */
    private Intent withId(long id) {
        // Stress is listed as type 24; its record page is type 25.
        int dataType = getDataType() == 24 ? 25 : getDataType();
        return BandDataStatisticsActivity.createIntentWithId(getContext(), dataType, id);
    }

    /**
     * Lets each branch supply its own record-to-intent mapping, typed to the same T as the
     * adapter.
     */
    private interface RecordIntent<T> {
        Intent of(T record);
    }
}
