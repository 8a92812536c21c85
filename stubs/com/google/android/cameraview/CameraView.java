package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the cameraview library's CameraView, which is not served. The camera is a device,
 * so this is a plain one: it shows a solid preview in the colour of the facing in use while
 * started, and a picture is a JPEG of that preview, handed to the callback on the next turn of
 * the main looper as a camera would.
 */
public class CameraView extends View {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private boolean opened;
    private int facing = FACING_BACK;
    private int flash = FLASH_OFF;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Callback {
        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    public void addCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        opened = true;
        setBackgroundColor(previewColor());
    }

    public void stop() {
        opened = false;
        setBackgroundColor(Color.BLACK);
    }

    public boolean isCameraOpened() {
        return opened;
    }

    public void setFacing(int facing) {
        this.facing = facing;
        if (opened) {
            setBackgroundColor(previewColor());
        }
    }

    public int getFacing() {
        return facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int getFlash() {
        return flash;
    }

    /**
     * Takes a picture when the camera is started; nothing happens otherwise.
     */
    public void takePicture() {
        if (!opened) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(flash == FLASH_ON ? Color.WHITE : previewColor());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] data = out.toByteArray();
        handler.post(() -> {
            if (callback != null) {
                callback.onPictureTaken(this, data);
            }
        });
    }

    private int previewColor() {
        return facing == FACING_BACK ? Color.DKGRAY : Color.GRAY;
    }
}
