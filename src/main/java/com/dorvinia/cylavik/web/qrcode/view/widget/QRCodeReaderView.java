/*
 * Opening the camera and creating the surface may happen in either order, and whichever comes
 * second starts the preview. Destroying the surface releases the camera, and only another
 * startCamera call reopens it. A main-thread handler drives a self-reposting autofocus loop. The
 * torch flag is pushed to the camera whenever one is open.
 */
package com.dorvinia.cylavik.web.qrcode.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dorvinia.cylavik.web.qrcode.config.Orientation;

import java.util.List;

/**
 * Camera preview that reads QR codes: the chosen camera's preview frames (NV21) are decoded with
 * ZXing while decoding is enabled, and each code read goes to the listener with its corner points
 * mapped by QRCodePointMapper onto this view (mirrored for the front camera). A camera that does not open is reported through onCameraOpenFailed.
 */
@SuppressWarnings("deprecation")
public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * onCameraOpenFailed fires both when no camera opens and when starting the preview throws.
     */
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);

        void onCameraOpenFailed();
    }

    /**
     * Runs only the autofocus loop, on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final QRCodeReader reader = new QRCodeReader();
    private final QRCodePointMapper pointMapper = new QRCodePointMapper();
    private OnQRCodeReadListener listener;
    private Camera camera;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * When false, frames are dropped before any parsing, and the camera keeps previewing.
     */
    private boolean decodingEnabled = true;
    private boolean torchEnabled;
    /**
     * Zero or less means no autofocus.
     */
    private long autofocusInterval;
    private boolean surfaceReady;

    private final Runnable autoFocusTask = new Runnable() {
        @Override
        public void run() {
            if (camera != null && autofocusInterval > 0) {
                try {
                    camera.autoFocus(null);
                } catch (RuntimeException ignored) {
                    // focus not supported by this camera
                }
                // Reposts itself each interval. The chain ends once the camera is gone or the
                // interval is no longer positive, and stopCamera also removes it.
                handler.postDelayed(this, autofocusInterval);
            }
        }
    };

    public QRCodeReaderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
    }

    /**
     * A running loop uses a new positive value at its next tick; otherwise the value takes effect
     * from startCamera.
     */
    public void setAutofocusInterval(long intervalMs) {
        autofocusInterval = intervalMs;
    }

    public void setTorchEnabled(boolean enabled) {
        torchEnabled = enabled;
        // Does nothing while no camera is open; startCamera applies the stored flag after opening.
        applyTorch();
    }

    public void setBackCamera() {
        cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public void startCamera() {
        // Calling again while a camera is open does nothing.
        if (camera != null) {
            return;
        }
        int id = findCamera(cameraFacing);
        try {
            // An id of -1 means no camera faces that way. That case and a failed open both end in
            // onCameraOpenFailed.
            camera = id < 0 ? null : Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (listener != null) {
                listener.onCameraOpenFailed();
            }
            return;
        }
        applyTorch();
        // If there is no surface yet, surfaceCreated starts the preview later.
        if (surfaceReady) {
            startPreview();
        }
        handler.removeCallbacks(autoFocusTask);
        if (autofocusInterval > 0) {
            handler.postDelayed(autoFocusTask, autofocusInterval);
        }
    }

    public void stopCamera() {
        handler.removeCallbacks(autoFocusTask);
        if (camera != null) {
            // Detached before stopping, so onPreviewFrame gets no frames from this camera after
            // release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!decodingEnabled || listener == null || data == null || cam == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        // The first width*height bytes of an NV21 frame are its luminance plane, which is all
        // ZXing reads. For example, 1280x720 needs at least 921,600 bytes, and a shorter buffer is
        // skipped.
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            // Throws when the frame holds no readable code; that is caught below and ignored.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            ResultPoint[] found = result.getResultPoints();
            Orientation orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
            // the mapper takes the target (this view's) size first, then the preview's
            PointF[] points = found == null ? new PointF[0] : pointMapper.mapPoints(found,
                    cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT, orientation,
                    new Point(getWidth(), getHeight()), new Point(size.width, size.height));
            // Called for every frame that decodes, so a code held in view is reported again and
            // again.
            listener.onQRCodeRead(result.getText(), points);
        } catch (Exception notFound) {
            // no code in this frame
        } finally {
            // Clears the reader's state before the next frame, whether decoding succeeded or
            // failed.
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Starts the preview here when the camera opened before the surface existed.
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Releases the camera, so a new surface shows nothing until startCamera is called again.
        stopCamera();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // A preview that fails to start releases the camera and is reported as an open
            // failure.
            stopCamera();
            if (listener != null) {
                listener.onCameraOpenFailed();
            }
        }
    }

    private void applyTorch() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = torchEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // getSupportedFlashModes is null for a camera without a flash. An unsupported mode leaves
        // the flash setting untouched and raises no error.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Index of the first camera facing that way, or -1 when none does.
     */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }
}
