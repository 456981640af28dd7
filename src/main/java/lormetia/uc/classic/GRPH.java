/*
 * Bit flags for anchoring drawn content, where a horizontal flag (1, 4, 8) is meant to be OR-ed
 * with a vertical flag (2, 16, 32).
 */
package lormetia.uc.classic;

interface GRPH{
    int HCENTER          = 1;
    int VCENTER          = 2;
    int LEFT             = 4;
    int RIGHT            = 8;
    int TOP              = 16;
    int BOTTOM           = 32;
    /**
     * Each combination sets two bits, e.g. HCENTER_TOP is 1 | 16 = 17.
     */
    int HCENTER_TOP      = HCENTER | TOP;
    int HCENTER_BOTTOM   = HCENTER | BOTTOM;
    int LEFT_TOP         = LEFT | TOP;
    int RIGHT_TOP        = RIGHT | TOP;
    int LEFT_BOTTOM      = LEFT | BOTTOM;
    int RIGHT_BOTTOM     = RIGHT | BOTTOM;
    int HCENTER_VCENTER  = HCENTER | VCENTER;
    int LEFT_VCENTER     = LEFT | VCENTER;
    int RIGHT_VCENTER    = RIGHT | VCENTER;
}
