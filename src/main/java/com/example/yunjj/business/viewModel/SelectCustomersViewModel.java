/*
 * Tracks which chat conversations are selected and publishes a "selected/total" label through a
 * String LiveData. Add, remove and clear change the list and each repost the label. The
 * message-chat and address-book totals are summed only when the label is built, so setting them
 * changes nothing until the next selection change. The popup flag is plain state with no LiveData.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.solvitor.commonlib.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomersViewModel extends BaseViewModel<LifecycleOwner> {

    private final MutableLiveData<String> selectedCountStringData = new MutableLiveData<>();

    /**
     * Kept free of duplicates by addConversationInfo; the getter returns this same list, so edits
     * made through it skip the label update.
     */
    private final List<ConversationInfo> selectedConversationInfoList = new ArrayList<>();

    private int totalCountMessageChat = 0;
    private int totalCountAddressBook = 0;

    private boolean isPopupShow = false;


    public MutableLiveData<String> getSelectedCountStringData() {
        return selectedCountStringData;
    }

    public void addConversationInfo(ConversationInfo conversationInfo){
        // contains compares with equals, so adding an equal entry again leaves both the list and
        // the label unchanged.
        if (!selectedConversationInfoList.contains(conversationInfo)){
            selectedConversationInfoList.add(conversationInfo);
            postSelectedCountString();
        }
    }

    public void removeConversationInfo(ConversationInfo conversationInfo){
        selectedConversationInfoList.remove(conversationInfo);
        postSelectedCountString();
    }

    public void clearConversationId(){
        selectedConversationInfoList.clear();
        postSelectedCountString();
    }

    public List<ConversationInfo> getSelectedConversationInfoList() {
        return selectedConversationInfoList;
    }

    public void setTotalCountAddressBook(int totalCountAddressBook) {
        this.totalCountAddressBook = totalCountAddressBook;
    }

    public void setTotalCountMessageChat(int totalCountMessageChat) {
        this.totalCountMessageChat = totalCountMessageChat;
    }

    public boolean isPopupShow() {
        return isPopupShow;
    }

    public void setPopupShow(boolean popupShow) {
        isPopupShow = popupShow;
    }

    /**
     * For example, 2 selected with totals 3 and 4 gives "已选 2/7"; postValue lets any thread call
     * this.
     */
    private void postSelectedCountString(){
        getSelectedCountStringData().postValue("已选 " + selectedConversationInfoList.size() + "/" + (totalCountMessageChat + totalCountAddressBook));
    }

    @Override
    protected void initObserver() {

    }
}
