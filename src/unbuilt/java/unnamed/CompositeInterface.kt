/*
 * Combines two interfaces into one type and declares no members of its own.
 */
package unnamed

interface CompositeInterface : uz4, vz4
