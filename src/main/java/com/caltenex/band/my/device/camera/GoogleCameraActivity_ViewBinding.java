/*
 * Connects the camera preview, the countdown text and two icons of GoogleCameraActivity to views
 * in an inflated layout. It also wires four clickable views to the album, flash, switch-camera and
 * shutter handlers. The constructor finds each view by id under source, assigns the typed fields
 * on the activity, and keeps every clickable view in its own field. unbind nulls the activity
 * fields, removes all four listeners, and throws if it is called again.
 */
package com.caltenex.band.my.device.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;
import com.google.android.cameraview.CameraView;

public class GoogleCameraActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a later unbind call detects the null and fails.
   */
  private GoogleCameraActivity target;

  private View ivHistoryPreviewView;

  private View ivFlashView;

  private View ivSwitchCameraView;

  private View ivShutterView;

  @UiThread
  public GoogleCameraActivity_ViewBinding(final GoogleCameraActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast happen in one step, and it fails if the id is missing or the view
    // has a different type.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    target.tvCameraCountDown = Utils.findRequiredViewAsType(source, R.id.tv_camera_count_down, "field 'tvCameraCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_preview, "field 'ivHistoryPreview' and method 'onAlbumClicked'");
    target.ivHistoryPreview = Utils.castView(view, R.id.iv_history_preview, "field 'ivHistoryPreview'", ImageView.class);
    ivHistoryPreviewView = view;
    // The debouncing listener collapses rapid repeated taps into one call to the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlbumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'ivFlash' and method 'onFlashClicked'");
    target.ivFlash = Utils.castView(view, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    ivFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlashClicked();
      }
    });
    // Switch-camera and shutter have no activity field, so the binding's own field is the only
    // reference that unbind can use to remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "method 'onSwitchCameraClicked'");
    ivSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shutter, "method 'onShutterClicked'");
    ivShutterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShutterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleCameraActivity target = this.target;
    // A second call fails at once instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.tvCameraCountDown = null;
    target.ivHistoryPreview = null;
    target.ivFlash = null;

    // Each anonymous listener captures target, so all four are removed to stop the views from
    // keeping the activity reachable.
    ivHistoryPreviewView.setOnClickListener(null);
    ivHistoryPreviewView = null;
    ivFlashView.setOnClickListener(null);
    ivFlashView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    ivShutterView.setOnClickListener(null);
    ivShutterView = null;
  }
}
