package com.live.cheerful_framework;

public final class R {
  private R() {}

  public static final class style {
    public static int TransparentBottomSheetDialogTheme = 2132017957;

    private style() {}
  }
}
