#!/usr/bin/env python3
"""Compiles the app module and adds every file of src/main/java that fails to left-out.txt
(under the heading 'Does not compile yet'), round after round, until the build compiles.
Run from the project's root after a first `mvn -B test`; it builds app-res and app (or the modules
that PL names) and deletes app/target/classes each round, so that no stale class hides a gap."""
import os, re, subprocess, sys

HEAD = '# Does not compile yet: missing classes, members, resources or library names.'


def left_out():
    return {l.strip() for l in open('left-out.txt') if l.strip() and not l.startswith('#')}


def write(bad):
    t = open('left-out.txt').read()
    i = t.index(HEAD) if HEAD in t else len(t)
    rest = t[i:].split('\n')[1:] if HEAD in t else []
    names = sorted({l for l in rest if l.strip()} | bad)
    open('left-out.txt', 'w').write(t[:i].rstrip('\n') + '\n\n' + HEAD + '\n' + '\n'.join(names) + '\n')


for rnd in range(1, 100):
    subprocess.run(['rm', '-rf', 'app/target/classes', 'app/target/kotlin-ic'])
    r = subprocess.run(['mvn', '-o', '-B', '-pl', os.environ.get('PL', 'app-res,app'), 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('app/target/left-out-round.log', 'w').write(log)
    if r.returncode == 0:
        print('compiles after round', rnd)
        break
    bad = {m.group(1) for l in log.splitlines() if 'ERROR' in l
           for m in [re.search(r'target/sources/(\S+?\.(?:kt|java))', l)] if m}
    bad = {b for b in bad if os.path.exists('src/main/java/' + b)} - left_out()
    if not bad:
        sys.exit('errors outside src/main/java (stubs/?): see app/target/left-out-round.log')
    write(bad)
    print('round', rnd, 'left out', len(bad), 'more;', len(left_out()), 'in all', flush=True)
