package permission;

/**
 * Given to a rationale dialog: its confirm asks for the permission again.
 */
public interface PermissionRetryCallback {
    void retryPermissionRequest();
}
