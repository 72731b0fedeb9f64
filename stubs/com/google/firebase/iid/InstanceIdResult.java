/* Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid): what getInstanceId answers with. */
package com.google.firebase.iid;

/**
 * Has no getId, unlike the real InstanceIdResult, which also gives the instance ID.
 */
public interface InstanceIdResult {
    String getToken();
}
