// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.BarcodeType): CUSTOM decodes with the hints
// given to setType.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    CUSTOM
}
