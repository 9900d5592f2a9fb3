package com.dorvinia.cylavik.web.qrcode.config;

/** How the screen stands while the QR code reader shows the camera preview. */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
