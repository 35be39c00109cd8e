package app.compat;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;

import app.cache.HandlerExecutor;

import java.util.ArrayList;

/**
 * This class generates parameters for camera operations.
 */
public abstract class CameraParams {

    /**
     * Generates an extension session configuration.
     *
     * @param type     the type of the extension session
     * @param outputs  the output configurations for the session
     * @param executor the executor for handling the session callbacks
     * @param callback the state callback for the extension session
     * @return the extension session configuration object
     */
    public static ExtensionSessionConfiguration createExtensionSessionConfiguration(
            int type, ArrayList outputs, HandlerExecutor executor, CameraExtensionSession
            .StateCallback callback) {
        // The raw list is passed on unchecked, so every element must be an output configuration.
        return new ExtensionSessionConfiguration(type, outputs, executor, callback);
    }

    /**
     * Generates an input configuration.
     *
     * @param format the format for the input configuration
     * @param inputs the multi-resolution stream infos for the input configuration
     * @return the input configuration object
     */
    public static InputConfiguration createInputConfiguration(int format, ArrayList inputs) {
        // The platform constructor takes the stream list first and the format second, the reverse
        // of this method's parameters.
        return new InputConfiguration(inputs, format);
    }

    /**
     * Generates a multi-resolution stream info.
     *
     * @param physicalId the ID of the physical camera
     * @param width      the width of the stream
     * @param height     the height of the stream
     * @return the multi-resolution stream info object
     */
    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(
            String physicalId, int width, int height) {
        // Width and height come first here and the physical camera ID last, unlike this method's
        // parameter order.
        return new MultiResolutionStreamInfo(width, height, physicalId);
    }

    /**
     * This method does nothing.
     */
    public static void noOp() {
    }
}
