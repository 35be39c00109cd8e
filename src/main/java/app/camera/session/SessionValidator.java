/*
 * Checks whether a camera2 SessionConfiguration is supported, using a mode chosen by the
 * constructor. Mode 0 wraps a list of validators and asks them in turn. Mode 1 holds the
 * CameraDevice.CameraDeviceSetup for one camera id and asks the platform. Both report through
 * ValidationResult codes, where 0 from the list mode means no validator objected.
 */
package app.camera.session;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

import app.validation.ValidationResult;

public final class SessionValidator {

    public final int mode;
    public final Object source;

    public SessionValidator(ArrayList sessions) {
        this.mode = 0;
        this.source = sessions;
    }

    public SessionValidator(CameraManager manager, String cameraId) throws CameraAccessException {
        this.mode = 1;
        // CameraAccessException from getCameraDeviceSetup propagates out of the constructor, so no
        // validator exists for that camera.
        this.source = manager.getCameraDeviceSetup(cameraId);
    }

    public ValidationResult validate(SessionConfiguration sessionConfig) throws CameraAccessException {
        switch (mode) {
            case 0: {
                // Returns the first non-zero result of the wrapped validators
                for (SessionValidator session : (ArrayList<SessionValidator>) this.source) {
                    // Validators run in list order and the loop stops at the first non-zero code.
                    // For codes 0, 2, 1 the result is 2 and the third is never asked. An empty
                    // list yields 0.
                    ValidationResult result = session.validate(sessionConfig);
                    if (result.code != 0) {
                        return result;
                    }
                }
                return new ValidationResult(0);
            }
            default: {
                CameraDevice.CameraDeviceSetup deviceSetup = (CameraDevice.CameraDeviceSetup) this.source;
                // 1 means supported and 2 means not supported, so this mode never returns 0.
                int supported = deviceSetup.isSessionConfigurationSupported(sessionConfig) ? 1 : 2;

                // The parsed value is not used
                String emulatorProp = System.getProperty("ro.build.date.utc");
                if (emulatorProp != null) {
                    try {
                        Long.parseLong(emulatorProp);
                    } catch (NumberFormatException ignored) {
                    }
                }

                return new ValidationResult(supported);
            }
        }
    }
}
