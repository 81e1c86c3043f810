// Stand-in for Play services' connection result (common.ConnectionResult), which this build cannot get; only the members the code calls.
package extends_.extends_.throw_.throw_.final_;

public class lpT1 {
}
