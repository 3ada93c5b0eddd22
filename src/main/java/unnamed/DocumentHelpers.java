package unnamed;

// The declaring class named by the app's function references to its private helpers (NameDialog.submit,
// TerminalScreen.showKeyboard); it has no members of its own.
public final class DocumentHelpers {
    private DocumentHelpers() {
    }

    /** One string column of a document (androidx DocumentsContractApi19.queryForString). */
    public static String queryString(android.content.Context context, android.net.Uri uri, String column) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** One long column of a document (DocumentsContractApi19.queryForLong). */
    public static long queryLong(android.content.Context context, android.net.Uri uri, String column, long fallback) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }
}
