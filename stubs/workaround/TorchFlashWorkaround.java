// Stand-in for the camera pipe (CameraX camera2-pipe integration): torch-as-flash strategy.
package workaround;

import device.DeviceQuirks;
import flash.FlashState;
import quirks.FlashStrategy;
import threading.CameraThreads;

public class TorchFlashWorkaround implements FlashStrategy {
    public TorchFlashWorkaround(DeviceQuirks quirks, CameraThreads threads, FlashState flashState) {
    }
}
