/*
 * Plain data holder for vote details, with counts as ints and rank and descriptions as strings.
 */
package io.legado.app.easyhttp.beans;

import com.zenvalor.lib.base.BaseBean;

public class BookVoteDetailsBean extends BaseBean {

    public String rankDesc;
    public int bookVoteNum;
    public String voteDesc;
    public int userVoteNum;
    public String bookVoteDesc;
    public String bookRank;

}
