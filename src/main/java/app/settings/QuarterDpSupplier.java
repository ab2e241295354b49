package app.settings;

public final class QuarterDpSupplier implements c2.a_2 {
  public final int $strength;

  public QuarterDpSupplier(int strength) {
    this.$strength = strength;
  }

  // Progress fraction for a strength score out of 4
  @Override
  public final Object b() {
    // This is float division, so strength 3 gives 0.75 and 0 gives 0.0. The result is not clamped:
    // 5 gives 1.25 and negatives go below zero.
    return Float.valueOf(this.$strength / 4.0F);
  }
}
