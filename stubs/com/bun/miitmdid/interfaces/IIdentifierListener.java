// Stand-in for the MSA (miitmdid) OAID SDK's callback interface, which no registry here serves.
// The MSA helper itself is absent, so nobody calls it and no OAID is reported.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, Object supplier);
}
