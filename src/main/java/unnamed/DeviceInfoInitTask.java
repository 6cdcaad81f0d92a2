/*
 * Runnable that runs the collector's common device-info build, setting started before the build
 * and finished after it.
 */
package unnamed;

import app.prineria.challenge.DeviceInfoCollector;

public final class DeviceInfoInitTask implements Runnable {

    public final DeviceInfoCollector collector;

    public DeviceInfoInitTask(DeviceInfoCollector deviceInfoCollector) {
        this.collector = deviceInfoCollector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceInfoCollector deviceInfoCollector = this.collector;
        Boolean falseValue = Boolean.FALSE;
        int counter = DeviceInfoCollector.counter;
        // State is reset to false before started is set; if buildCommonDeviceInfo throws, started
        // stays TRUE and finished keeps its earlier value.
        deviceInfoCollector.updateState(falseValue);
        Boolean trueValue = this.collector.started = Boolean.TRUE;
        this.collector.buildCommonDeviceInfo();
        this.collector.finished = trueValue;
    }
}
