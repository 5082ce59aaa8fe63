/*
 * Shows the status files of one chat app from a storage tree that the user grants through the
 * system folder picker, and lets the user select, save or delete them. The granted tree URI is
 * kept in preferences under treeKey. When it is present, LoadStatusesTask lists the tree off the
 * main thread and ShowResultsRunnable puts the result into the grid a second later. statuses is
 * the shown list and selected the checked subset. The adapter reports check changes through
 * onSelectionChanged, and the select-all, save, delete and refresh handlers reset selected, the
 * box and the action bar together.
 */
package app.lorlerio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import model.MediaItem;
import app.status.RecentAdapter;
import utils.FileHelper;
import utils.PrefsHelper;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.DocumentsContractApi19;
import androidx.documentfile.provider.TreeDocumentFile;

public class RecentFragment extends Fragment implements RecentAdapter.RecentSelectionListener{

    public GridView gridView;
    public RecentAdapter adapter;
    /**
     * Request code for the folder picker; onActivityResult matches it to store the granted tree.
     */
    public final int treeRequestCode = 101;
    public RelativeLayout loaderLayout,emptyLayout;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout actionLayout,accessLayout;
    public CheckBox selectAllBox;
    /**
     * Replaced rather than cleared by each load, so an adapter built on the old list keeps showing
     * it until ShowResultsRunnable makes a new adapter.
     */
    public ArrayList<MediaItem> statuses = new ArrayList<MediaItem>();
    public LoadStatusesTask loadTask;
    /**
     * The checked subset of statuses, kept in step with each item's selected flag; being final,
     * DeleteListener and every handler share one list.
     */
    public final ArrayList<MediaItem> selected = new ArrayList<>();
    /**
     * What the other status tabs override: the chat app's package, its folder name and the prefs key
     * of the tree granted for it.
     */
    public String packageName = "com.gbwhatsapp", appFolder = "GBWhatsApp", treeKey = PrefsHelper.GB_TREE;


    public RecentFragment(){
        // Required empty public constructor
    }


    @Override
    public void onSelectionChanged(List statuses) {
        // Rebuilt from the items' flags rather than tracking single toggles, so it comes out right
        // however many flags changed.
        selected.clear();
        for (MediaItem status : (List<MediaItem>) statuses) {
            if (status.selected) {
                selected.add(status);
            }
        }
        selectAllBox.setChecked(selected.size() == this.statuses.size());
        // With no items at all, 0 equals 0 checks the box above, so an empty selection forces it
        // off here.
        if (selected.isEmpty()) {
            selectAllBox.setChecked(false);
            actionLayout.setVisibility(View.GONE);
        } else {
            actionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request and result code 10 rebuild the list from the tree in listing order, without the
        // newest-first sort a load applies, dropping any URI containing ".nomedia", then reset the
        // selection UI.
        if(requestCode == 10){
            if(resultCode == 10){
               statuses = new ArrayList<>();
                DocumentFile[] documents = loadDocuments();
                for (int i=0; i<documents.length;i++){
                    if(!documents[i].getUri().toString().contains(".nomedia"))
                    statuses.add(new MediaItem(documents[i].getUri().toString()));
                }
                adapter = new RecentAdapter(this, statuses, this);
                gridView.setAdapter(adapter);
                actionLayout.setVisibility(View.GONE);
                selectAllBox.setChecked(false);
            }

        }
        // The folder picker returned: the chosen tree's read and write grant is made persistable
        // so it outlives a restart, then its URI is stored under treeKey and a load starts.
        if(requestCode == treeRequestCode){
            if(resultCode == Activity.RESULT_OK) {
                Uri treeUri = data.getData();
                Log.e("onActivityResult: ", "" + data.getData());
                // A failed persist is only printed; the URI is still stored and the load still
                // runs.
                try {
                    requireContext().getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.out.println("Milo_seturi" + treeUri.toString());
                PrefsHelper.getPreferences(getActivity()).edit().putString(treeKey, treeUri.toString()).apply();
                startLoad();
            }
        }

        }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.recent_fragment, container, false);
        SharedPreferences pref=getContext().getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edt=pref.edit();
        loaderLayout = (RelativeLayout)rootView.findViewById(R.id.loaderLay);
        emptyLayout = (RelativeLayout)rootView.findViewById(R.id.emptyLay);

        gridView = (GridView)rootView.findViewById(R.id.WorkImageGrid);
        refreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeToRefresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads only when a tree URI is stored, an empty string meaning no grant yet;
                // flags of selected items are cleared first.
                if(!PrefsHelper.getTreeUri(getActivity(), treeKey).equals("")){
                    for(MediaItem status : selected) {
                        status.selected = false;
                        statuses.contains(false);
                    }
                    if(adapter!= null){
                        adapter.notifyDataSetChanged();
                    }
                    selected.clear();
                    selectAllBox.setChecked(false);
                    actionLayout.setVisibility(View.GONE);
                    startLoad();
                }
                // The pull spinner stops at once in both cases; the loader layout shows the load's
                // progress instead.
                refreshLayout.setRefreshing(false);

            }
        });
        actionLayout = (LinearLayout)rootView.findViewById(R.id.actionLay);
        LinearLayout deleteBtn = (LinearLayout)rootView.findViewById(R.id.deleteIV);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The yes label sits on the negative button, which runs DeleteListener, and the no
                // label on the positive one, which only dismisses.
                if(!selected.isEmpty()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(getResources().getString(R.string.delete_alert))
                            .setCancelable(true)
                            .setNegativeButton(getResources().getString(R.string.yes), new DeleteListener(RecentFragment.this))
                            .setPositiveButton(getResources().getString(R.string.no), new DismissListener());
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
        LinearLayout saveBtn = (LinearLayout)rootView.findViewById(R.id.downloadIV);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!selected.isEmpty()){
                    // Same -1/0/1 scheme as DeleteListener, but a save that returns false is
                    // skipped without marking an error; only a missing file sets 0. Example: a
                    // saved item followed by a missing one ends at 0 and shows the save error.
                    int result = -1;
                    ArrayList<MediaItem> toSave = new ArrayList<>();
                    for(MediaItem status : selected) {
                        Uri fileUri = Uri.parse(status.path);
                        if(DocumentsContractApi19.exists(getActivity(),fileUri)){
                            Log.e( "again: ", new File(status.path).getAbsolutePath());
                            // a failed save leaves the result as it was
                            if(!FileHelper.saveStatus(getActivity(),status.path)){
                                continue;
                            }
                            toSave.add(status);
                            // an earlier failure keeps the error toast
                            if(result == 0){
                                continue;
                            }
                            result = 1;
                            continue;
                        }
                        result = 0;
                    }
                // All of selected is cleared, but only items in toSave have their selected flag
                // reset below.
                selected.clear();
                for(MediaItem status : toSave) {
                    status.selected = false;
                    statuses.contains(false);
                }
                adapter.notifyDataSetChanged();
                if(result == 0){
                    Toast.makeText(getContext(), getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
                }
                else if(result == 1){
                    Toast.makeText(getActivity(), getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                }
                actionLayout.setVisibility(View.GONE);
                selectAllBox.setChecked(false);
                }
            }
        });
        selectAllBox = (CheckBox)rootView.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user taps act: setChecked calls from onSelectionChanged and the other
                // handlers also fire this listener, and isPressed is false for those.
                if (!buttonView.isPressed()) return;
                selected.clear();
                // starts from the new checked state of the box
                boolean notAllSelected = isChecked;
                for(int i=0; i<statuses.size(); i++){
                    if(!statuses.get(i).selected) {
                        notAllSelected = true;
                        break;
                    }
                }
                if(notAllSelected){
                    for(int i=0; i<statuses.size(); i++){
                        statuses.get(i).selected = true;
                        selected.add(statuses.get(i));
                    }
                    selectAllBox.setChecked(true);
                    actionLayout.setVisibility(View.VISIBLE);
                }
                else{
                    for(int i=0; i<statuses.size(); i++){
                        statuses.get(i).selected = false;
                    }
                    actionLayout.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });
        accessLayout = (LinearLayout) rootView.findViewById(R.id.sAccessBtn);
        accessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPackageInfo throws NameNotFoundException for an absent package, which is how
                // installation is tested here.
                boolean installed = false;
                try {
                    getActivity().getPackageManager().getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if(installed){
                    StorageManager sm = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
                    // If the app keeps statuses under Android/media/<package>, the picker opens
                    // there; otherwise at <appFolder>/Media/.Statuses on the storage root.
                    String folderName = String.valueOf(Environment.getExternalStorageDirectory())+File.separator+ "Android/media/" + packageName + File.separator + appFolder +File.separator+"Media"+File.separator+".Statuses";
                    boolean fileCheck = new File(folderName).isDirectory();


                    // Uri.encode also encodes the slashes, so GBWhatsApp/Media/.Statuses becomes
                    // GBWhatsApp%2FMedia%2F.Statuses, ready to append after an encoded colon.
                    String uri=Uri.encode(appFolder + "/Media/.Statuses");
                    if(fileCheck)
                    {
                        uri=Uri.encode("Android/media/" + packageName + "/" + appFolder + "/Media/.Statuses");
                    }
                    Intent intent = null;
                    // From Android Q the volume's own picker intent supplies a root URI; turning
                    // /root/ into /document/ and appending %3A plus the encoded path points it at
                    // the status folder, so the picker starts there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        Uri targetUri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                        String scheme = targetUri.toString();
                        scheme = scheme.replace("/root/", "/document/");
                        scheme += "%3A" + uri;
                        targetUri = Uri.parse(scheme);
                        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, targetUri);
                    } else {
                        // Older versions build the same kind of document URI by hand on the
                        // primary external storage provider.
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("content://com.android.externalstorage.documents/document/primary%3A"+uri));

                    }
                    // These flags ask for read, write, prefix and persistable grants on the
                    // returned tree, which onActivityResult then persists.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    startActivityForResult(intent, treeRequestCode);
                }
                else {
                    Toast.makeText(getActivity(), "Please Install " + appFolder + " For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Loads at once when a tree was granted earlier; otherwise the access button is the way
        // in.
        if(!PrefsHelper.getTreeUri(getActivity(), treeKey).equals(""))
        {
            startLoad();
        }

        return rootView;
    }

    /**
     * Returns null unless the tree's root document exists, is a directory, has read permission and
     * passes the DocumentsContractApi19.canRead check. Callers must handle null.
     */
    public DocumentFile[] loadDocuments() {
        String treeUri =PrefsHelper.getTreeUri(getActivity(), treeKey);
            System.out.println("Milo_treeUri"+treeUri);
            Context context = requireContext().getApplicationContext();
            Uri docTreeUri = Uri.parse(treeUri);
            // A tree URI names the grant, not a document; building a document URI from the tree's
            // own document id gives the root folder that TreeDocumentFile can list.
            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(docTreeUri,
                    DocumentsContract.getTreeDocumentId(docTreeUri));
            TreeDocumentFile statusesDir = new TreeDocumentFile(context, docUri);
            if(statusesDir.exists() && DocumentsContract.Document.MIME_TYPE_DIR.equals(DocumentsContractApi19.getRawType(context, docUri))){
                // The read grant and a non-empty MIME type are checked before canRead; any failure
                // falls through to null below.
                boolean isValid = context.checkCallingOrSelfUriPermission(docUri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED && !TextUtils.isEmpty(DocumentsContractApi19.getRawType(context, docUri));
                if (isValid) {
                    if (DocumentsContractApi19.canRead(context, docUri)) {
                        return statusesDir.listFiles();

                    }
                }
            }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A task cancelled before it finishes gets onCancelled instead of onPostExecute, so no
        // results runnable is posted; one posted earlier still runs.
        if(loadTask != null)
            loadTask.cancel(true);
    }

    /**
     * Each call starts a new task; the field keeps only the latest one for onDestroy.
     */
    public void startLoad() {
        loadTask = new LoadStatusesTask();
        loadTask.execute();
    }

    // The reload AllStatusActivity asks for.
    public void refreshStatuses() {
        startLoad();
    }

    /**
     * Runs one load: onPreExecute swaps the grid for the loader, doInBackground builds a new
     * statuses list, and onPostExecute hands the task to ShowResultsRunnable, which reaches the
     * fragment through getFragment.
     */
    public final class LoadStatusesTask extends AsyncTask<Void, Void, Void> {

        public DocumentFile[] documents = null;

        // the fragment that started this task
        RecentFragment getFragment() {
            return RecentFragment.this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            accessLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }


        @Override
        protected Void doInBackground(Void... params) {
            // Set to a fresh empty list before listing, so a rejected tree leaves it empty and
            // ShowResultsRunnable shows the empty layout.
            statuses = new ArrayList<>();
            documents = loadDocuments();
            if (documents == null) {
                return null;
            }
            Arrays.sort(documents,new ModifiedTimeComparator());
            for(int i=0; i<documents.length; i++){
                // Any URI containing .nomedia is left out, wherever it appears.
                if(!documents[i].getUri().toString().contains(".nomedia"))
                    statuses.add(new MediaItem(documents[i].getUri().toString()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The Handler binds to the main looper because onPostExecute runs there; the
            // one-second delay keeps the loader on screen before results appear.
            Handler handler = new Handler();
            handler.postDelayed(new ShowResultsRunnable(this), 1000);
        }

    }


}
