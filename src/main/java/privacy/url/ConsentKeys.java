/*
 * Declares the string key names used in consent result data, such as the OAID, tracking limit,
 * collection and switch entries, as constants with no behavior.
 */
package privacy.url;

/**
 * Keys used in consent result data.
 */
public interface ConsentKeys {
    String consentResultKey = "consent_result";
    String oaidKey = "oaid";
    String limitTrackKey = "limit_track";
    String disableCollectionKey = "disable_collection";
    String dr1Key = "dr1";
    String dr2Key = "dr2";
    String dr3Key = "dr3";
    String dr4Key = "dr4";
    String resultKey = "result";
    String adsBrainSwitchKey = "ads_brain_switch";
    String consentResultTypeKey = "consent_result_type";
}
