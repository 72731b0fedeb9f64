/*
 * com.redmadrobot.gallery.ui.GalleryFragment (android-gallery 1.0.0, not served) under the name R8
 * gave it: a full-screen dialog that pages through the given media, starting at the given position;
 * images load through Glide, videos play through ExoPlayer. B0 = Companion, e_2.a = create$default,
 * a = Companion.create as the Kotlin code calls it; d2 (show) comes from the DialogFragment stand-in.
 */
package e.c.a.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import e.c.a.b.b;

public class a extends w.p.c.l {
    private static final String ARG_MEDIA = "media";
    private static final String ARG_POSITION = "position";

    public static final e_2 B0 = new e_2();

    private final List<SimpleExoPlayer> players = new ArrayList<>();

    /** GalleryFragment.Companion */
    public static final class e_2 {
        /** create(media, position) */
        public a create(List<e.c.a.b.a> media, int position) {
            a fragment = new a();
            Bundle args = new Bundle();
            args.putSerializable(ARG_MEDIA, new ArrayList<>(media));
            args.putInt(ARG_POSITION, position);
            fragment.setArguments(args);
            return fragment;
        }

        /** create$default(companion, media, position, unusedFlag, mask, marker) */
        public static a a(e_2 companion, List<e.c.a.b.a> media, int position, boolean flag, int mask) {
            return companion.create(media, (mask & 2) != 0 ? 0 : position);
        }
    }

    /** Companion.create(media, position) */
    public static a a(List<e.c.a.b.a> media, int position) {
        return B0.create(media, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @SuppressWarnings("unchecked")
    private List<e.c.a.b.a> media() {
        Object list = requireArguments().getSerializable(ARG_MEDIA);
        return list instanceof List ? (List<e.c.a.b.a>) list : new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<e.c.a.b.a> items = media();
        ViewPager2 pager = new ViewPager2(requireContext());
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return items.get(position).type == b.VIDEO ? 1 : 0;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = viewType == 1 ? new PlayerView(parent.getContext()) : new ImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                e.c.a.b.a item = items.get(position);
                if (holder.itemView instanceof PlayerView) {
                    SimpleExoPlayer player = new SimpleExoPlayer.Builder(holder.itemView.getContext()).build();
                    players.add(player);
                    player.setMediaItem(MediaItem.fromUri(item.url));
                    player.prepare();
                    ((PlayerView) holder.itemView).setPlayer(player);
                } else {
                    ImageView image = (ImageView) holder.itemView;
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(image).load(item.url).into(image);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        pager.setCurrentItem(requireArguments().getInt(ARG_POSITION), false);
        return pager;
    }

    @Override
    public void onDestroyView() {
        for (SimpleExoPlayer player : players) {
            player.release();
        }
        players.clear();
        super.onDestroyView();
    }
}
