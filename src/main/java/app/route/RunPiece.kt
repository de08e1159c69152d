/*
 * Keeps a run's timed segments, where type 1 marks a fresh start and type 2 a resume. An endTime
 * of 0 marks a piece that is still open. startPiece and resumePiece close the open last piece
 * before appending a new one, so only the last piece can be open.
 */
package app.route

class RunPiece {
  var type = 1
  var startTime: Long = 0
  var endTime: Long = 0

  companion object RunPieceHelper {

    /**
     * Open pieces count up to now. For example, start 1000, end 0 and now 4000 give 3000.
     */
    fun totalDuration(pieces: List<RunPiece>?): Long {
      if (pieces == null || pieces.isEmpty()) {
        return 0L
      }
      var sum = 0L
      for (i in 0 until pieces.size) {
        var p = pieces[i]
        sum += ((if (p.endTime == 0L) System.currentTimeMillis() else p.endTime) - p.startTime)
      }
      return sum
    }

    /**
     * Only the last piece is closed. If it already has an endTime, nothing changes.
     */
    fun finishLastPiece(pieces: MutableList<RunPiece>) {
      if (pieces.isEmpty()) {
        return
      }
      val last = pieces[pieces.size - 1]
      if (last.endTime != 0L) {
        return
      }
      last.endTime = System.currentTimeMillis()
      // Pieces of 300 ms or less are discarded
      if (last.endTime - last.startTime <= 300L) {
        // For example, start 1000 and end 1250 remove the piece, so the list shrinks by one.
        pieces.remove(last)
      }
    }

    fun resumePiece(pieces: MutableList<RunPiece>) {
      // Any open piece is closed first; a resumed piece then opens with type 2.
      if (pieces.size > 0 && pieces[pieces.size - 1].endTime == 0L) {
        finishLastPiece(pieces)
      }
      val p = RunPiece()
      p.type = 2
      p.startTime = System.currentTimeMillis()
      pieces.add(p)
    }

    fun startPiece(pieces: MutableList<RunPiece>) {
      finishLastPiece(pieces)
      val p = RunPiece()
      p.type = 1
      p.startTime = System.currentTimeMillis()
      pieces.add(p)
    }
  }
}
