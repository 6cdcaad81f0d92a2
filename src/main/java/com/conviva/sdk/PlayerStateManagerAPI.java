/*
 * Holds a player's module name and version, player type and version, and an optional client
 * measure interface in inherited fields, and reports playback metrics from inherited state. Each
 * setter stores its argument as given, with no checks, and each getter returns the stored field
 * unchanged. No conversion or caching happens here, so a getter always reflects the most recent
 * assignment made through this class or its superclass.
 */
package com.conviva.sdk;

import com.conviva.api.SystemFactory;
import com.conviva.api.player.IClientMeasureInterface;

public class PlayerStateManagerAPI extends PlayerStateManager {

    public PlayerStateManagerAPI(SystemFactory systemFactory) {
        super(systemFactory);
    }

    @Override
    public void cleanup() {
        // Cleanup only detaches the client measure interface. Module and player identity and the
        // metric fields keep their values.
        removeClientMeasureInterface();
    }

    @Override
    public void setModuleNameAndVersion(String name, String version) {
        // Both values are written together. A null name or version is stored as null.
        _moduleName = name;
        _moduleVersion = version;
    }

    @Override
    public void setPlayerType(String plType) {
        _playerType = plType;
    }

    @Override
    public void setPlayerVersion(String plVer) {
        _playerVersion = plVer;
    }

    @Override
    public void setClientMeasureInterface(IClientMeasureInterface cmif) {
        // Replaces any interface set before. Passing null has the same effect as
        // removeClientMeasureInterface.
        _IClientMeasureInterface = cmif;
    }

    @Override
    public void removeClientMeasureInterface() {
       _IClientMeasureInterface = null;
    }

    @Override
    public String getPlayerType() {
        return _playerType;
    }

    @Override
    public String getPlayerVersion() {
        return _playerVersion;
    }

    @Override
    public String getModuleName() {
        return _moduleName;
    }

    @Override
    public String getModuleVersion() {
        return _moduleVersion;
    }

    @Override
    public PlayerState getPlayerState() {
        return _playerState;
    }

    @Override
    public int getDuration() {
        // Returned as stored with no unit conversion. The metric getters below work the same way.
        return _duration;
    }
    
    @Override
    public int getBitrateKbps() {
        return _bitrateKbps;
    }

    @Override
    public int getAverageBitrateKbps() {
        return _avgBitrateKbps;
    }
    
    @Override
    public int getRenderedFrameRate() {
        return _renderedFrameRate;
    }
    
    @Override
    public int getEncodedFrameRate() {
        return _encodedFrameRate;
    }

    @Override
    public int getDroppedFrameCount() {
        return _droppedFrameCount;
    }

    @Override
    public int getVideoWidth() {
        return _videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return _videoHeight;
    }
}
