package com.calmeto.debounce;

public final class R {


    private R() {
    }
}
