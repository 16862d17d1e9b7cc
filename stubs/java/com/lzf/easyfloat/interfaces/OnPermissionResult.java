// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnPermissionResult): whether the user granted
// drawing over other apps.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
