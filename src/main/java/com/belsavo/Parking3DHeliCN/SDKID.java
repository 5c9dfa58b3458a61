/*
 * Keeps every SDK id in one lazily created object that all the helpers read through getInstance.
 */
package com.belsavo.Parking3DHeliCN;

/**
 * The ids the helpers hand to the SDKs. The real ids are not in these files: the values below are
 * placeholders, to be replaced by the game's own ids before release.
 */
public class SDKID {

    private static SDKID _Instance = null;

    String _adsmogo = "ADSMOGO_APP_KEY";
    String _mobisagePID = "MOBISAGE_PUBLISHER_ID";
    String _mobisageNativeID = "MOBISAGE_NATIVE_SLOT_ID";
    String _adcolonyAppID = "ADCOLONY_APP_ID";
    String _adcolonyZoneID = "ADCOLONY_ZONE_ID";

    public static SDKID getInstance() {
        // Built on the first call and kept for the process, so every helper reads the same field
        // values.
        if (_Instance == null) {
            _Instance = new SDKID();
        }
        return _Instance;
    }
}
