/*
 * Three trigger modes: IMMEDIATE, BOUNDARY and END.
 */
package unnamed;

public enum TriggerMode {

  IMMEDIATE,

  BOUNDARY,

  END
}
