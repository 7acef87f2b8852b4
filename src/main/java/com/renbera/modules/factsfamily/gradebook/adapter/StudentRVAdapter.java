/*
 * Binds a list of students to carousel items, each showing a first name and a round photo.
 * loadStudents swaps in a new list and redraws everything. A click on an item passes that item's
 * view to the listener, so working out which student it was is left to the listener.
 */
package com.renbera.modules.factsfamily.gradebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;
import com.renbera.general.databinding.GradebookStudentCarouselItemBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.api.model.Student;

import java.util.ArrayList;
import java.util.List;

public class StudentRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the adapter shows no items until loadStudents is called.
     */
    List<Student> students = new ArrayList<>();

    Context context;

    StudentRVAdapterListener callback;

    public interface StudentRVAdapterListener {
        void onStudentClicked(View view);
    }


    public StudentRVAdapter(Context context, StudentRVAdapterListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadStudents(final List<Student> students) {
        // The caller's list itself is kept, so later changes to it reach the screen only after
        // another notify call.
        this.students = students;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        GradebookStudentCarouselItemBinding binding =
                GradebookStudentCarouselItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per holder at creation, not per bind, so the same listener serves whatever
        // student the view later holds.
        binding.getRoot().setOnClickListener(view -> {
            callback.onStudentClicked(view);
        });
        return new StudentPhotoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Student student = getItemForPosition(position);
        ((StudentPhotoViewHolder) viewHolder).bind(student);
    }

    private Student getItemForPosition(int position) {
        return students.get(position);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    static class StudentPhotoViewHolder extends RecyclerView.ViewHolder {
        private final GradebookStudentCarouselItemBinding binding;

        public StudentPhotoViewHolder(GradebookStudentCarouselItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Student student) {
            binding.studentName.setText(student.firstName);

            // Glide shows the placeholder when loading fails (error) or when student.image is null
            // (fallback), and crops the result with CircleTransform.
            GlideApp.with(binding.getRoot().getContext())
                    .load(student.image)
                    .error(R.drawable.placeholder)
                    .fallback(R.drawable.placeholder)
                    .transform(new CircleTransform())
                    .into(binding.studentPhoto);

        }
    }
}
