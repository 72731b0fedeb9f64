/*
 * Stand-in for the device's camera under CameraX (the camera-camera2 backend and the camera it
 * drives): this machine has no camera. CameraX takes it as its default CameraXConfig.Provider from
 * the manifest's MetadataHolderService meta-data, where a device finds camera-camera2's. It offers
 * one back camera that sees the image file a test or run sets (setScene): a still capture decodes
 * that image, scales it to the capture's size and hands CameraX a JPEG of it, which CameraX's own
 * ImageCapture pipeline then saves and reports (takePicture). With no scene set, or one that can't
 * be read, the capture fails as a camera error does. The camera streams no preview or analysis
 * frames.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.os.SystemClock;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ForwardingCameraControl;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.MutableStateObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class LocalCamera implements CameraXConfig.Provider {
    static final String CAMERA_ID = "0";
    /** The camera's one output size, for every stream. */
    static final Size SIZE = new Size(640, 480);

    private static File scene;
    /** The capture readers CameraX has made (ImageCapture's), each behind its own surface. */
    private static final List<Reader> READERS = new CopyOnWriteArrayList<>();

    /** Test or run hook: the image file the camera sees from now on. */
    public static synchronized void setScene(File image) {
        scene = image;
    }

    private static synchronized File scene() {
        return scene;
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, selector, timeout, config, calculator) ->
                        new Factory(new Camera(threadConfig.getCameraExecutor())))
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> new ConfigFactory())
                .build();
    }

    /** The one camera: opens and closes, attaches use cases, takes still pictures of the scene. */
    static final class Camera implements CameraInternal {
        final Executor executor;
        final MutableStateObservable<State> state = MutableStateObservable.withInitialState(State.CLOSED);
        final Info info = new Info();
        final Control control = new Control(this);

        Camera(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void open() {
            setState(State.OPEN, CameraState.Type.OPEN);
        }

        @Override
        public void close() {
            setState(State.CLOSED, CameraState.Type.CLOSED);
        }

        @Override
        public ListenableFuture<Void> release() {
            setState(State.RELEASED, CameraState.Type.CLOSED);
            return Futures.immediateFuture(null);
        }

        private void setState(State internal, CameraState.Type type) {
            state.setState(internal);
            info.cameraState.postValue(CameraState.create(type));
        }

        @Override
        public Observable<State> getCameraState() {
            return state;
        }

        @Override
        public void attachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                // Unlike a Camera2 camera, no capture session is configured for the use cases'
                // surfaces here, and each use case is just started at once.
                useCase.onSessionStart();
                useCase.onCameraControlReady();
            }
        }

        @Override
        public void detachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                useCase.onSessionStop();
            }
        }

        @Override
        public CameraControlInternal getCameraControlInternal() {
            return control;
        }

        @Override
        public CameraInfoInternal getCameraInfoInternal() {
            return info;
        }

        /**
         * Activity, updates and resets of use cases are ignored here, whereas a Camera2 camera
         * reconfigures its repeating session for them.
         */
        @Override
        public void onUseCaseActive(UseCase useCase) {
        }

        @Override
        public void onUseCaseInactive(UseCase useCase) {
        }

        @Override
        public void onUseCaseUpdated(UseCase useCase) {
        }

        @Override
        public void onUseCaseReset(UseCase useCase) {
        }

        /** One still capture: the scene as a JPEG into each capture reader the request targets. */
        void capture(CaptureConfig config, CallbackToFutureAdapter.Completer<Void> done) {
            for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                callback.onCaptureStarted(config.getId());
            }
            File image = scene();
            Bitmap seen = image != null ? BitmapFactory.decodeFile(image.getAbsolutePath()) : null;
            if (seen == null) {
                for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                    callback.onCaptureFailed(config.getId(), new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR));
                }
                done.setException(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED,
                        "The camera sees nothing: no readable scene image", null));
                return;
            }
            long timestamp = SystemClock.uptimeMillis() * 1_000_000L;
            int quality = config.getImplementationOptions().retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY, 95);
            try {
                for (DeferrableSurface target : config.getSurfaces()) {
                    Surface surface = target.getSurface().get();
                    for (Reader reader : READERS) {
                        if (reader.surface == surface && reader.format == ImageFormat.JPEG) {
                            Bitmap scaled = Bitmap.createScaledBitmap(seen, reader.width, reader.height, true);
                            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                            scaled.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
                            reader.offer(new Picture(reader.width, reader.height, jpeg.toByteArray(),
                                    ImmutableImageInfo.create(config.getTagBundle(), timestamp, 0, new Matrix(), FlashState.UNAVAILABLE)));
                        }
                    }
                }
            } catch (Exception e) {
                done.setException(e);
                return;
            }
            for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                // An empty capture result carries none of the metadata a device's result has, such
                // as its timestamp or its focus and flash states.
                callback.onCaptureCompleted(config.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
            }
            done.set(null);
        }
    }

    /** The camera's controls: no torch, zoom or focus to drive; still captures are taken. */
    static final class Control extends ForwardingCameraControl {
        final Camera camera;

        Control(Camera camera) {
            // Every control not overridden goes to CameraX's empty control, so torch, zoom, focus
            // and exposure requests complete without effect on the camera.
            super(CameraControlInternal.DEFAULT_EMPTY_INSTANCE);
            this.camera = camera;
        }

        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode, int flashType) {
            List<ListenableFuture<Void>> captures = new ArrayList<>();
            for (CaptureConfig config : captureConfigs) {
                captures.add(CallbackToFutureAdapter.getFuture(done -> {
                    camera.executor.execute(() -> camera.capture(config, done));
                    return "capture " + config.getId();
                }));
            }
            return Futures.allAsList(captures);
        }
    }

    /** What the camera is: a back camera with a landscape sensor of SIZE, no flash, zoom or HDR. */
    static final class Info implements CameraInfoInternal {
        final MutableLiveData<CameraState> cameraState = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));

        @Override
        public String getCameraId() {
            return CAMERA_ID;
        }

        @Override
        public int getLensFacing() {
            return CameraSelector.LENS_FACING_BACK;
        }

        @Override
        public int getSensorRotationDegrees() {
            // Fixed at 0 here, whereas a Camera2 camera reports its sensor's mounting orientation.
            return 0;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return CameraOrientationUtil.getRelativeImageRotation(
                    CameraOrientationUtil.surfaceRotationToDegrees(relativeRotation), 0, true);
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            // Each call gives a new, fixed LiveData, unlike Camera2, whose torch and zoom LiveData
            // are kept and updated by the camera.
            return new MutableLiveData<>(TorchState.OFF);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>(ImmutableZoomState.create(1f, 1f, 1f, 0f));
        }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override
                public int getExposureCompensationIndex() {
                    return 0;
                }

                @Override
                public Range<Integer> getExposureCompensationRange() {
                    return new Range<>(0, 0);
                }

                @Override
                public Rational getExposureCompensationStep() {
                    return Rational.ZERO;
                }

                @Override
                public boolean isExposureCompensationSupported() {
                    return false;
                }
            };
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            return cameraState;
        }

        @Override
        public String getImplementationType() {
            // Reports CameraX's fake implementation type rather than Camera2's, and code that
            // checks the type will see it.
            return IMPLEMENTATION_TYPE_FAKE;
        }

        @Override
        public Object getCameraCharacteristics() {
            // Null here, whereas a Camera2 camera returns its CameraCharacteristics, so code
            // reading those through the camera info gets nothing.
            return null;
        }

        @Override
        public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        @Override
        public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
        }

        @Override
        public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
        }

        @Override
        public Quirks getCameraQuirks() {
            return new Quirks(Collections.emptyList());
        }

        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override
        public Set<Integer> getSupportedOutputFormats() {
            return new HashSet<>(Arrays.asList(ImageFormat.JPEG, ImageFormat.YUV_420_888, ImageFormat.PRIVATE));
        }

        @Override
        public List<Size> getSupportedResolutions(int format) {
            // The same single size is given for every format, whatever format is asked for.
            return Collections.singletonList(SIZE);
        }

        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(DynamicRange.SDR);
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Collections.emptySet();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @Override
        public Rect getSensorRect() {
            return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }
    }

    /** The device's cameras: the one above, used alone. */
    static final class Factory implements CameraFactory, CameraCoordinator {
        final Camera camera;
        int operatingMode = CAMERA_OPERATING_MODE_UNSPECIFIED;

        Factory(Camera camera) {
            this.camera = camera;
        }

        @Override
        public CameraInternal getCamera(String cameraId) throws CameraUnavailableException {
            if (!CAMERA_ID.equals(cameraId)) {
                throw new CameraUnavailableException(CameraUnavailableException.CAMERA_UNKNOWN_ERROR, "No camera " + cameraId);
            }
            return camera;
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            return Collections.singleton(CAMERA_ID);
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return this;
        }

        @Override
        public Object getCameraManager() {
            return null;
        }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Collections.singletonList(CameraIdentifier.Companion.create(CAMERA_ID)));
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            return Collections.emptyList();
        }

        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return Collections.emptyList();
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return operatingMode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            operatingMode = cameraOperatingMode;
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void shutdown() {
        }
    }

    /** Stream sizes: every stream gets the camera's one size. */
    static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size, StreamUseCase streamUseCase) {
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW, streamUseCase);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId,
                List<AttachedSurfaceInfo> existingSurfaces, Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigsSupportedSizeMap,
                boolean isPreviewStabilizationOn, boolean hasVideoCapture, boolean isFeatureComboInvocation,
                boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (UseCaseConfig<?> config : newUseCaseConfigsSupportedSizeMap.keySet()) {
                // Every new stream gets SIZE whatever sizes its use case supports, and no check is
                // made that the combination of streams can run. Camera2 instead picks from the
                // supported sizes and rejects combinations it cannot run.
                specs.put(config, StreamSpec.builder(SIZE).build());
            }
            Map<AttachedSurfaceInfo, StreamSpec> attached = new HashMap<>();
            for (AttachedSurfaceInfo surface : existingSurfaces) {
                attached.put(surface, StreamSpec.builder(surface.getSize()).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, attached, 30);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /** The camera's defaults for each use case: ImageCapture reads the camera through Reader. */
    static final class ConfigFactory implements UseCaseConfigFactory {
        @Override
        public Config getConfig(CaptureType captureType, int captureMode) {
            MutableOptionsBundle options = MutableOptionsBundle.create();
            options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (resolution, config, builder) -> { });
            options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
            if (captureType == CaptureType.IMAGE_CAPTURE) {
                options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                        (width, height, format, maxImages, usage) -> {
                            Reader reader = new Reader(width, height, format, maxImages);
                            READERS.add(reader);
                            return reader;
                        });
            }
            return OptionsBundle.from(options);
        }
    }

    /** Where the camera's pictures arrive, as an ImageReader's: queued until acquired. */
    static final class Reader implements ImageReaderProxy {
        final int width;
        final int height;
        final int format;
        final int maxImages;
        final SurfaceTexture texture = new SurfaceTexture(false);
        final Surface surface = new Surface(texture);
        final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
        OnImageAvailableListener listener;
        Executor listenerExecutor;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        void offer(ImageProxy image) {
            OnImageAvailableListener toCall;
            Executor on;
            synchronized (this) {
                // Images queue without bound here and maxImages is only reported, whereas an
                // ImageReader limits how many images it holds at once.
                images.addLast(image);
                toCall = listener;
                on = listenerExecutor;
            }
            if (toCall != null) {
                on.execute(() -> toCall.onImageAvailable(this));
            }
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            while (images.size() > 1) {
                images.pollFirst().close();
            }
            return images.pollFirst();
        }

        @Override
        public synchronized ImageProxy acquireNextImage() {
            return images.pollFirst();
        }

        @Override
        public void close() {
            READERS.remove(this);
            synchronized (this) {
                while (!images.isEmpty()) {
                    images.pollFirst().close();
                }
            }
            surface.release();
            texture.release();
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getImageFormat() {
            return format;
        }

        @Override
        public int getMaxImages() {
            return maxImages;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.listenerExecutor = executor;
        }

        @Override
        public synchronized void clearOnImageAvailableListener() {
            listener = null;
            listenerExecutor = null;
        }
    }

    /** A JPEG picture: one plane holding the compressed bytes, as a camera's JPEG image has. */
    static final class Picture implements ImageProxy {
        final int width;
        final int height;
        final ByteBuffer jpeg;
        final ImageInfo info;
        Rect cropRect;

        Picture(int width, int height, byte[] jpeg, ImageInfo info) {
            this.width = width;
            this.height = height;
            this.jpeg = ByteBuffer.wrap(jpeg);
            this.info = info;
            this.cropRect = new Rect(0, 0, width, height);
        }

        /**
         * Closing does nothing here, so a closed picture's buffer stays readable, unlike a
         * camera's image, which frees its planes when closed.
         */
        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect != null ? rect : new Rect(0, 0, width, height);
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return jpeg;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            // No android.media.Image stands behind this picture, unlike a camera's image proxies,
            // which wrap one.
            return null;
        }
    }
}
