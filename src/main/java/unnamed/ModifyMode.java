/*
 * Values for CropHighlightView.mMode; setting a different one through setMode redraws the view.
 */
package unnamed;

public enum ModifyMode
{
  None,
  Move,
  Grow
}
