/*
 * Computes tinted colors for raised surfaces from theme attributes or explicit values, all
 * captured once in final fields. calculateOverlayAlpha turns an elevation in pixels into an
 * overlay fraction. compositeOverlay blends the overlay color, and a faint accent when one is set,
 * over an opaque copy of the input color. The overlayIfEnabled variants only blend when the
 * enabled flag is on and the color matches the surface color. The ForView variants first add the
 * parent's absolute elevation, then delegate. The input's alpha is restored at the end, so only
 * RGB changes.
 */
package elevationoverlay;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialAttributes;

/**
 * 叠加提供者，用于在表面色上绘制高程叠加，以指示较高的高程。
 *
 * <p>叠加的计算依赖于以下属性：
 *
 * <ol>
 *   <li>{@link R.attr#elevationOverlayEnabled} 是否启用叠加。
 *   <li>{@link R.attr#elevationOverlayColor} 叠加颜色。
 *   <li>{@link R.attr#elevationOverlayAccentColor} 强调色。
 *   <li>{@link R.attr#colorSurface} 表面颜色。
 *   <li>屏幕密度。
 * </ol>
 */
public class ElevationOverlayProvider {

  private static final float ALPHA_OFFSET = 2.0f;
  private static final float ALPHA_LOG_SCALE = 4.5f;
  /**
   * Math.round(5.1) yields 5, so the accent is laid on at alpha 5 out of 255.
   */
  private static final int ACCENT_ALPHA_LEVEL = (int) Math.round(5.1);

  private final int backgroundColor;
  private final int accentColor;
  private final float density;
  private final boolean enabled;
  private final int surfaceColor;

  /** 根据 Context 当前主题的属性创建一个 [ElevationOverlayProvider]。 */
  public ElevationOverlayProvider(@NonNull Context context) {
    // A theme without these attributes resolves each color to 0 and the enabled flag to false, so
    // overlayIfEnabled then returns colors unchanged.
    this(
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
        MaterialColors.getColor(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  public float calculateOverlayAlpha(float elevation) {
    // A zero or negative density or elevation means no overlay; this also avoids dividing by a
    // zero density below.
    if (density <= 0 || elevation <= 0) {
      return 0f;
    }

    // 以 dp 为单位的高程取自然对数，换算为叠加透明度（最大为 1）。
    float dp = elevation / density;
    // Example: an elevation of 8 px at density 2 gives dp 4; log1p(4) ≈ 1.609, times 4.5 ≈ 7.24,
    // plus 2 ≈ 9.24, so the fraction is about 0.092; the cap of 1 applies only once the ratio
    // reaches 100.
    float alphaRatio = ALPHA_LOG_SCALE * (float) Math.log1p(dp) + ALPHA_OFFSET;
    return Math.min(alphaRatio / 100, 1f);
  }

  /** 计算提供的高程的叠加并将其与提供的颜色相结合。 */
  @ColorInt
  public int compositeOverlay(@ColorInt int color, float elevation) {
    float overlayAlphaFraction = calculateOverlayAlpha(elevation);
    int alpha = Color.alpha(color);
    // Blending works on the opaque color, so the blend does not depend on the input alpha; the
    // original alpha is put back on the last line.
    color = ColorUtils.setAlphaComponent(color, 255);
    int colorSurfaceWithOverlay = MaterialColors.layer(color, backgroundColor, overlayAlphaFraction);
    // The accent layer is skipped when there is no overlay at all or when the accent color is 0
    // (fully transparent).
    if (overlayAlphaFraction > 0.0f && accentColor != Color.TRANSPARENT) {
      int colorWithAlpha = ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA_LEVEL);
      colorSurfaceWithOverlay = MaterialColors.layer(colorSurfaceWithOverlay, colorWithAlpha);
    }
    return ColorUtils.setAlphaComponent(colorSurfaceWithOverlay, alpha);
  }

  /**
   * 计算给定高程与视图父级绝对高程之和的叠加，并将其与提供的颜色相结合。
   */
  @ColorInt
  public int compositeOverlayForView(@ColorInt int color, float elevation, @NonNull View view) {
    return compositeOverlay(color, elevation + getViewElevation(view));
  }

  /** 如果启用且提供的颜色为表面色，则计算叠加并与其相结合，否则返回原颜色。 */
  @ColorInt
  public int overlayIfEnabled(@ColorInt int color, float elevation) {
    return enabled && isSurfaceColor(color) ? compositeOverlay(color, elevation) : color;
  }

  /**
   * 如果启用，计算给定高程与视图父级绝对高程之和的叠加，并将其与提供的颜色相结合。
   */
  @ColorInt
  public int overlayIfEnabledForView(@ColorInt int color, float elevation, @NonNull View view) {
    return overlayIfEnabled(color, elevation + getViewElevation(view));
  }

  /**
   * 计算 [surfaceColor] 在给定高程与视图父级绝对高程之和下的叠加颜色。
   */
  @ColorInt
  public int overlayForView(float elevation, @NonNull View view) {
    return overlayForElevation(elevation + getViewElevation(view));
  }

  /**
   * 使用给定的属性值创建一个 [ElevationOverlayProvider]。
   *
   * @param enabled 是否启用高程叠加。
   * @param backgroundColor 叠加颜色，对应 <code>elevationOverlayColor</code>。
   * @param accentColor 强调色，对应 <code>elevationOverlayAccentColor</code>。
   * @param surfaceColor 表面色，对应 <code>colorSurface</code>。
   * @param displayDensity 屏幕密度。
   */
  public ElevationOverlayProvider(
      boolean enabled,
      @ColorInt int backgroundColor,
      @ColorInt int accentColor,
      @ColorInt int surfaceColor,
      float displayDensity) {
    // The fields are final and set only here, so a provider never sees later theme changes; a new
    // provider is needed for new values.
    this.enabled = enabled;
    this.backgroundColor = backgroundColor;
    this.surfaceColor = surfaceColor;
    this.accentColor = accentColor;
    this.density = displayDensity;
  }

  /**
   * Alpha is forced to 255 before comparing, so a translucent copy of the surface color still
   * counts as surface; the stored surfaceColor is compared as is.
   */
  private boolean isSurfaceColor(@ColorInt int color) {
    color = ColorUtils.setAlphaComponent(color, 255);
    return color == surfaceColor;
  }

  public int getAlphaValue(float elevation) {
    // Scales the same fraction to 0..255; for example, 0.092 becomes 23.
    return Math.round(calculateOverlayAlpha(elevation) * 255);
  }

  /** 如果启用，计算表面色在给定高程下的叠加颜色。 */
  @ColorInt
  public int overlayForElevation(float elevation) {
    return overlayIfEnabled(surfaceColor, elevation);
  }

  public float getViewElevation(@NonNull View view) {
    return ViewUtils.getParentAbsoluteElevation(view);
  }

  /** 获取 {@link R.attr#elevationOverlayColor} attr 的颜色值。 */
  @ColorInt
  public int getBackgroundColor() {
    return backgroundColor;
  }

  /** 获取 {@link R.attr#colorSurface} attr 的颜色值。 */
  @ColorInt
  public int getSurfaceColor() {
    return surfaceColor;
  }

  /** 返回 {@link R.attr#elevationOverlayEnabled} 是否开启。 */
  public boolean getEnabled() {
    return enabled;
  }
}
