/*
 * The dialog type SaveCardClickListener imports under this name: it is handed material-dialogs'
 * MaterialDialog (3.x core, served), so the name stands for that class.
 */
package dialogs

typealias BottomSheetDialog = com.afollestad.materialdialogs.MaterialDialog
