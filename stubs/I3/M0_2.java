// Stands in for the Google measurement service's consent status (play-services-measurement, not served
// here) under the minified name app.download.MultiRoleHolder keeps; I3.K0_2 writes and reads it as one
// character.
package I3;

public enum M0_2 {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
