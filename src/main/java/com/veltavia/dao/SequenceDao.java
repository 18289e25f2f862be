/*
 * Keeps named counters in the pixel database and hands out their next values. getNextSequence
 * chains the other methods: it checks whether the counter exists and creates it at 1 if not;
 * otherwise it increments nextValue in the store and reads the value back.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.veltavia.common.Constants;
import com.veltavia.db.SequenceDB;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class SequenceDao extends BasicDAO<SequenceDB, ObjectId> {

	public static SequenceDao instance=new SequenceDao();
	public SequenceDao(){
		super(SequenceDB.class, MongoDB.getDataStore(Constants.pixelDBName,SequenceDB.class));
	}
	
	static public SequenceDao INSTANCE(){ 
		return instance;
	}
	public List<SequenceDB> getSequence(String sequenceName){
		Query<SequenceDB> q = ds.createQuery(SequenceDB.class).field("sequenceName").equal(sequenceName).limit(1);
		List<SequenceDB> seqList=q.asList();
		return seqList;
	}
	
	public boolean sequenceFound(String sequenceName){
		List<SequenceDB> seqList=getSequence(sequenceName);
		if(seqList.size()>0){
			return true;
		}
		return false;
	}
	/**
	 * Creation is skipped when the name already exists, so calling this twice with different
	 * initial values keeps the first.
	 */
	public void addNewSequence(String sequenceName,int initialValue){
		if(sequenceFound(sequenceName)){
			return;
		}
		System.out.println("Adding new Sequence "+sequenceName);
		SequenceDB s=new SequenceDB();
		s.setSequenceName(sequenceName);
		s.setNextValue(initialValue);
		ds.save(s);
	}
	/*
	 * Increments the sequence; does nothing if the sequence is not available
	 * */
	public void incrementSequence(String sequenceName){

		if(!sequenceFound(sequenceName)){
			return;
		}
		Query<SequenceDB> updateQuery = ds.createQuery(SequenceDB.class).field("sequenceName").equal(sequenceName);
		// inc raises nextValue by one inside the database instead of writing back a value read
		// earlier.
		UpdateOperations<SequenceDB> ops = ds.createUpdateOperations(SequenceDB.class).inc("nextValue");
		ds.update(updateQuery, ops);
	}
	// synchronized: the check, the increment and the read must not interleave with another caller's
	public synchronized int getNextSequence(String sequenceName){
		// Trace: the first call for "order" stores 1 and returns 1, and the next call increments
		// to 2, rereads the counter and returns 2.
		if(!sequenceFound(sequenceName)){
			addNewSequence(sequenceName, 1);
			return 1;
		}
		incrementSequence(sequenceName);
		List<SequenceDB> seqList=getSequence(sequenceName);
		return seqList.get(0).getNextValue();
	}
}
