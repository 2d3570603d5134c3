package com.welneza.view;

public final class R {

  private R() {
  }

  public static final class attr {

    public static int la_colors = 2130969284;

    public static int la_duration = 2130969285;

    public static int la_k = 2130969286;

    public static int la_play_mode = 2130969287;

    public static int la_positions = 2130969288;

    public static int la_radius = 2130969289;

    public static int la_repeat = 2130969290;

    public static int la_w = 2130969291;

    private attr() {
    }
  }

  public static final class id {

    public static int auto = 2131361916;

    public static int manual = 2131362862;

    private id() {
    }
  }

  public static final class styleable {

    public static int LightingAnimationView_la_colors;

    public static int LightingAnimationView_la_duration = 1;

    public static int LightingAnimationView_la_k = 2;

    public static int LightingAnimationView_la_play_mode = 3;

    public static int LightingAnimationView_la_positions = 4;

    public static int LightingAnimationView_la_radius = 5;

    public static int LightingAnimationView_la_repeat = 6;

    public static int LightingAnimationView_la_w = 7;

    public static int[] LightingAnimationView = {2130969284, 2130969285, 2130969286, 2130969287,
        2130969288, 2130969289, 2130969290, 2130969291};

    private styleable() {
    }
  }
}
