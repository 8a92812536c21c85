/*
 * Shows the profile settings screen as a list of rows supplied by UserSettingPresenter, and opens
 * a matching screen or system action when a row is tapped. onCreateView attaches the presenter and
 * binds the list, and onViewCreated asks the presenter to load the settings. The presenter pushes
 * rows back through showUserSettings and later step-goal changes through showStepGoal. Resume and
 * pause are forwarded to the presenter, and onDestroyView unbinds the views and detaches it.
 */
package com.caltenex.band.my.home.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.WebActivity;
import com.caltenex.band.my.home.profile.adapter.UserSettingAdapter;
import com.caltenex.band.my.model.UserSettingModel;
import com.caltenex.band.my.model.user.provider.UserGoalsSettingProvider;
import com.caltenex.band.my.model.user.provider.UserGuidanceProvider;
import com.caltenex.band.my.profile.about.AboutUsActivity;
import com.caltenex.band.my.profile.backgroundrun.BackgroundRunActivity;
import com.caltenex.band.my.profile.goalsetting.GoalStepsActivity;
import com.caltenex.band.my.profile.goalsetting.GoalsSettingActivity;
import com.caltenex.band.my.profile.googlefit.GoogleFitActivity;
import com.caltenex.band.my.profile.strava.StravaMainActivity;
import com.caltenex.band.my.profile.userinfo.UserInfoActivity;
import com.caltenex.band.my.profile.wechatsport.WechatSportActivity;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

import d7.UserSettingPresenter;
import e7.EmailIntentFactory;
import f7.UserSettingView;

import java.util.List;

public class UserSettingFragment extends BaseFragement implements UserSettingView, BaseQuickAdapter.OnItemClickListener {
    private UserSettingPresenter presenter = new UserSettingPresenter();

    @BindView(R.id.rcv_user_setting)
    RecyclerView rcvUserSetting;
    Unbinder unbinder;

    /**
     * Created with the fragment rather than with the view, so the adapter and its rows survive a
     * destroyed view and are set on the new list again by initRecyclerView.
     */
    private UserSettingAdapter adapter = new UserSettingAdapter();

    public static UserSettingFragment newInstance() {
        return new UserSettingFragment();
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        presenter.loadSettings(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_setting, container, false);
        presenter.attachView(this);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        rcvUserSetting.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(this);
        rcvUserSetting.setAdapter(adapter);
    }

    @Override
    public void showUserSettings(List<UserSettingModel> settings) {
        adapter.setNewData(settings);
    }

    @Override
    public void showStepGoal(int step) {
        // Only GOAL_STEPS rows get new hint text; for example, a step value of 8000 is formatted
        // into the goal_step string. If the rows have not arrived yet, the loop finds nothing and
        // the value is not kept.
        for (UserSettingModel userSettingModel : adapter.getData()) {
            if (userSettingModel.getType() == UserSettingModel.SettingType.GOAL_STEPS) {
                userSettingModel.setHintText(getString(R.string.goal_step, step));
            }
        }
        // Rebinds every row so the changed hint text becomes visible.
        adapter.notifyDataSetChanged();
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
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent settingIntent = null;
        // The tapped row is read by position from the adapter's data, and its type selects the
        // intent built below.
        UserSettingModel model = (UserSettingModel) adapter.getData().get(position);
        switch (model.getType()) {
            case USER_INFO:
                settingIntent = UserInfoActivity.createIntent(getContext(), false);
                break;
            case GOAL_STEPS:
                // A provider flag chooses between the newer goals screen and the steps-only goal
                // screen.
                if (UserGoalsSettingProvider.isNewGoalsSetting()) {
                    settingIntent = GoalsSettingActivity.getStartIntent(getContext());
                } else {
                    settingIntent = GoalStepsActivity.getStartIntent(getContext());
                }
                break;
            case WECHAT_SPORT:
                settingIntent = WechatSportActivity.getStartIntent(getContext());
                break;
            case USER_GUIDANCE:
                String title = getString(R.string.user_guidance);
                String url = UserGuidanceProvider.getUserGuidanceUrl();
                settingIntent = WebActivity.createIntent(getContext(), title, url);
                break;
            case ABOUT:
                settingIntent = AboutUsActivity.getStartIntent(getContext());
                break;
            case Tel:
                // For example, extra content of 12345 gives the URI tel:12345. ACTION_DIAL opens
                // the dialer with the number filled in but does not place the call.
                settingIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getExtendContent()));
                settingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case E_MAIL:
                settingIntent = EmailIntentFactory.createEmailIntent(getContext(), model.getExtendContent());
                break;
            case WEBSITE:
                // Website rows use their name as the page title and their extra content as the
                // address.
                settingIntent = WebActivity.createIntent(getContext(), model.getName(), model.getExtendContent());
                break;
            case BACKGROUND_RUN:
                settingIntent = BackgroundRunActivity.getStartIntent(getContext());
                break;
            case GOOGLE_FIT:
                settingIntent = GoogleFitActivity.getStartIntent(getContext());
                break;
            case STRAVA:
                settingIntent = new Intent(getContext(), StravaMainActivity.class);
                break;
            // Types without a case leave the intent null, so the tap launches nothing.
            default:
                break;
        }
        if (settingIntent != null) {
            // requireContext throws if the fragment is no longer attached to a context.
            requireContext().startActivity(settingIntent);
        }
    }
}
